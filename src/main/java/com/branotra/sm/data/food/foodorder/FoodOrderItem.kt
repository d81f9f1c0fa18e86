/*
 * One ordered line item; prices are kept as strings, and nullable fields may be absent.
 */
package com.branotra.sm.data.food.foodorder

data class FoodOrderItem(
    val name: String,
    val info: String?,
    val imageUrl: String?,
    val count: Int,
    val initialPrice: String?,
    val finalPrice: String,
    val isRefunded: Boolean?
)
