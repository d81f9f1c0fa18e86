/*
 * Request body carrying a required, non-null cancellation reason string.
 */
package com.branotra.sm.data.model.request

data class CancelOrderRequest(
    val cancelReason: String
)
