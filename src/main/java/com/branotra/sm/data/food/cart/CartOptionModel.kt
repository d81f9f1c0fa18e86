/*
 * Gson model of one cart option, with option data and price figures that may be null.
 */
package com.branotra.sm.data.food.cart

import com.google.gson.annotations.SerializedName as b_2

data class CartOptionModel(
    @b_2("option") val option: OptionModel?,
    @b_2("optionInfo") val optionInfo: OptionInfoModel?,
    @b_2("totalRegularPrice") val totalRegularPrice: Int?,
    @b_2("revenue") val revenue: Int?,
    @b_2("promotion") val promotion: Int?,
)
