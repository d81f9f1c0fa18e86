/*
 * Holds per-product discount entries and defaults to an empty list.
 */
package com.branotra.sm.data.food.cart

data class FoodProductDiscountInfo(
    val foodProductDiscountProductInfoList: List<FoodProductDiscountProductInfo> = emptyList()
)
