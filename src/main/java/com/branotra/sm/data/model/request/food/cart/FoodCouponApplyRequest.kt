/*
 * Carries a discount id, coupon code, store id and rank, each of them nullable.
 */
package com.branotra.sm.data.model.request.food.cart

data class FoodCouponApplyRequest(
    val discountId: Long?,
    val couponCode: String?,
    val storeId: Long?,
    val rank: Int?,
)
