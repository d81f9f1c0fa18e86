/*
 * Bundles a discount id, its coupon result and a FoodCartInfo that may be null.
 */
package com.branotra.sm.data.model.response.food.cart

import com.branotra.sm.data.food.cart.FoodCartInfo

data class FoodResolveCouponConflictsResponse(
    val discountId: Long,
    val couponResult: DiscountResultModel,
    val cartInfo: FoodCartInfo?
)
