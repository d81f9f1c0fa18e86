package com.branotra.sm.data.food.foodmenu

/**
 storeId : Long,
 productId : Long
 * **/
data class FoodMenuHeaderRequest(
    val storeId: Long,
    val productId: Long
)
