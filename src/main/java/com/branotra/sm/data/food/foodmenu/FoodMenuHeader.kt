/*
 * Groups a product with its price, discounted price and discount flag; the discount details object
 * is optional and defaults to null.
 */
package com.branotra.sm.data.food.foodmenu

import com.branotra.sm.data.food.restaurantdetail.FoodProduct
import com.branotra.sm.data.food.restaurantdetail.FoodProductDiscount

data class FoodMenuHeader(
    val id: Long,
    val product: FoodProduct?,
    val price: Int,
    val discountedPrice : Int,
    val hasDiscount: Boolean,
    val foodProductDiscount: FoodProductDiscount? = null
)
