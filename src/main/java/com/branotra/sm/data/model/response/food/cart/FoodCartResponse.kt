/*
 * Models a food cart response: cart info, discount suggestions, applicable coupons and the applied
 * coupon, all nullable.
 */
package com.branotra.sm.data.model.response.food.cart

import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign
import com.branotra.sm.data.model.AppliedCouponModel
import com.branotra.sm.data.model.CartCouponResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Through the b_2 alias of Gson's SerializedName, foodCartInfo reads JSON key cartInfo and
 * foodDiscountCampaign reads foodProductDiscountSuggestions.
 */
data class FoodCartResponse(
    @b_2("cartInfo")
    val foodCartInfo: FoodCartInfo?,
    @b_2("foodProductDiscountSuggestions")
    val foodDiscountCampaign: List<FoodDiscountCampaign>? = null,
    val applicableCoupons: List<CartCouponResponse>? = null,
    val appliedCoupon: AppliedCouponModel? = null
)
