/*
 * Holds one product's images, prices, discount flag and cart count as a Parcelable value.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcelable
import com.branotra.sm.data.food.cuisines.ImageUrls
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopularFoodProduct(
    val id: Long,
    val name: String,
    val imageUrls: ImageUrls?,
    val hasDiscount: Boolean,
    val price: Int,
    val discountedPrice: Int,
    val hasOption: Boolean?,
    val countInCart: Int,
) : Parcelable
