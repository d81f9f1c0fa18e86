/*
 * Anonymous-order cancel request; @Keep preserves field names through code shrinking.
 */
package com.branotra.sm.data.followanonymousorder.model

import androidx.annotation.Keep

@Keep
data class CancelAnonymousOrderRequest(
    val id: String,
    val phoneNumber: String,
    val cancelReason: String,
)
