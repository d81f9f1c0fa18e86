/*
 * Groups order and store identifiers, the store name and an integer revenue figure.
 */
package com.branotra.sm.data.food.foodorder

data class FoodRepeatOrderParams(
        val orderId: Long,
        val storeId: Long,
        val storeName: String,
        val revenue: Int
)
