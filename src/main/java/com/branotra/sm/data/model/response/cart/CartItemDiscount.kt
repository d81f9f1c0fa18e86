/*
 * Holds a cart item discount's ids, amount, name, tag and timestamps as mutable Serializable
 * fields.
 */
package com.branotra.sm.data.model.response.cart

import java.io.Serializable
import java.util.Date

/**
 * Only lineItemId is optional, and it defaults to null.
 */
data class CartItemDiscount(
    var amount: Int,
    var createdAt: Date,
    var discountId: Long,
    var externalDiscountId: String,
    var externalTypeId: String,
    var id: Long,
    var lastUpdatedAt: Date,
    var name: String,
    var tag: String,
    var lineItemId: Long? = null,
) : Serializable
