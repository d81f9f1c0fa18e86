/*
 * Holds an optional order id and low-rate flag, both null unless the caller sets them.
 */
package com.branotra.sm.data.model.request

data class LiveChatRequest(
    val orderId: Long? = null,
    val isLowRateOrder: Boolean? = null
)
