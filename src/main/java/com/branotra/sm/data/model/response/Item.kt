/*
 * Holds one element of MCSalesForceIdResponse's items list by wrapping its keys.
 */
package com.branotra.sm.data.model.response

import androidx.annotation.Keep

@Keep
data class Item(
    val keys: Key
)
