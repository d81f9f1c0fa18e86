/*
 * Gson model of one product's discount state, in which every field is optional and defaults to
 * null.
 */
package com.branotra.sm.data.food.cart

import com.google.gson.annotations.SerializedName as b_2

data class FoodProductDiscountProductInfo(
    val productId: Long? = null,
    val isProductDiscounted: Boolean? = null,
    @b_2("discountTitle") val campaignBadgeText: String?= null,
    @b_2("discountDescription") val campaignInfoCardText: String? = null,
    val cartItemId: Long? = null
)
