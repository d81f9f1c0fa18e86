/*
 * Pairs a product id with a store id in one immutable request.
 */
package com.branotra.sm.data.model.request

data class ReminderProductRequest(
    val productId: Long,
    val storeId: Long
)
