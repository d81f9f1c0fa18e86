/*
 * Holds a required store id and product id as one immutable value.
 */
package com.branotra.sm.data.food.fooddetail

data class FoodProductFavoriteRequest(
    val storeId: Long,
    val productId: Long,
)
