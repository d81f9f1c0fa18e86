/*
 * Bundles a discount's amount, type and value with an optional action-details block.
 */
package com.branotra.sm.data.model.response.food.cart

data class DiscountResultModel(
    val discountAmount: Int,
    val discountType: CouponDiscountType,
    val discountValue: Int,
    val hasActionMessages: Boolean,
    val actionDetails: ActionDetailsModel?
)
