/*
 * Carries conflict flags and texts, an optional discount result and optional cart info for a
 * coupon application.
 */
package com.branotra.sm.data.model.response.food.cart

import com.branotra.sm.data.food.cart.FoodCartInfo
import com.google.gson.annotations.SerializedName as b_2

/**
 * The b_2 alias of Gson's SerializedName maps foodCartInfo to the JSON key cartInfoDTO.
 */
data class FoodApplyCouponResponse(
    val hasConflict: Boolean,
    val discountAmountLabel: String,
    val discountId: Long,
    val conflictSummary: String?,
    val discountResult: DiscountResultModel?,
    val conflictingDiscountLabel: String?,
    val conflictingDiscountText: String?,
    val conflictingDiscountType: ConflictingDiscountType?,
    @b_2("cartInfoDTO")
    val foodCartInfo: FoodCartInfo?
)
