/*
 * Optional category and store labels and ids, each defaulting to null.
 */
package com.branotra.sm.data.food.search

data class FoodSearchAnalyticsModel(
    val categoryLabel: String? = null,
    val categoryId: Long? = null,
    val storeTitle: String? = null,
    val storeId: Long? = null
)
