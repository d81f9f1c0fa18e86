/*
 * Gson model reading nullable foodCartInfo from the JSON cartInfo key.
 */
package com.branotra.sm.data.food.cart

import com.google.gson.annotations.SerializedName

data class CartModel(

    @SerializedName("cartInfo")
    val foodCartInfo: FoodCartInfo?

)
