/*
 * Holds one discount applied to a cart as a serializable data class; amount is a non-null Int
 * while every other field is nullable.
 */
package com.branotra.sm.data.model.response.cart

import java.io.Serializable
import java.util.Date

data class CartDiscount(
    var amount: Int,
    var createdAt: Date?,
    var discountId: Long?,
    var externalDiscountId: String?,
    var externalTypeId: String?,
    var id: Long?,
    var lastUpdatedAt: Date?,
    var name: String?,
    var tag: String?,
    var lineId: Long?,
) : Serializable {
    /**
     * Known values for tag; the field itself accepts any string.
     */
    companion object {
        const val TAG_INSTANT = "INSTANT"
        const val TAG_TIMESLOT = "TIMESLOT"
        const val TAG_STAR = "STAR"
    }
}
