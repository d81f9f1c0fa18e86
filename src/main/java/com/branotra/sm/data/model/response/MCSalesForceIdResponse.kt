/*
 * Parses an items list, each entry carrying keys with a salesforceid.
 */
package com.branotra.sm.data.model.response

import androidx.annotation.Keep

@Keep
data class MCSalesForceIdResponse(
    val items: List<Item>
)
