/*
 * Describes one cart line as mutable, nullable properties that all default to null, except
 * quantity, which starts at 0.
 */
package com.branotra.sm.data.model.request

data class CartItemRequest(
    var id: Int? = null,
    var productId: Long? = null,
    var amount: Int? = null,
    var unit: String? = null,
    var storeId: Long? = null,
    var quantity: Int? = 0,
    var isInsuranceItem: Boolean? = null,
    var parentProductId: Long? = null,
    var quantityCount: Int? = null
)
