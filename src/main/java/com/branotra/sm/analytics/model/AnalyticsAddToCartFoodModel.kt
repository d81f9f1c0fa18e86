/*
 * Holds price, discounted price, product, restaurant and category details for one add-to-cart
 * analytics record, with quantity defaulting to one.
 */
package com.branotra.sm.analytics.model

data class AnalyticsAddToCartFoodModel(
    val price: Int,
    val discountedPrice: Int,
    val productName: String,
    val productId: Long,
    val restaurantTitle: String,
    val restaurantId: Long,
    val categoryName: String,
    val categoryId: Long,
    val quantity: Int = 1,
    val itemListName: String = "",
    val itemIndex: Int = 0
)
