/*
 * One option of string id, integer prize and integer quota, kept from shrinking.
 */
package com.branotra.sm.data.user.model

import androidx.annotation.Keep

@Keep
data class KkyOptionRaw(
    val id: String,
    val prize: Int,
    val quota: Int
)
