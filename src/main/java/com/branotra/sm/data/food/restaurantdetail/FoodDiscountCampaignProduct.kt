/*
 * Holds one campaign product's prices, cart count and store id as a Parcelable value.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcelable
import com.branotra.sm.data.food.cuisines.ImageUrls
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers handle null for each, even the Boolean flags.
 */
@Parcelize
data class FoodDiscountCampaignProduct(
    val id: Long? = null,
    val name: String? = null,
    val imageUrls: ImageUrls? = null,
    val hasDiscount: Boolean? = null,
    val hasOption: Boolean? = null,
    val price: Int? = null,
    val discountedPrice: Int? = null,
    val userDescription: String? = null,
    val countInCart: Int? = null,
    val unit: String? = null,
    val storeId: Long? = null,
) : Parcelable
