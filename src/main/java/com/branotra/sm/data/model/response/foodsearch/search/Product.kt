/*
 * Describes one product from a search, with a menu status and an optional description, images and
 * flags.
 */
package com.branotra.sm.data.model.response.foodsearch.search

import android.os.Parcelable
import com.branotra.sm.data.food.restaurantdetail.MenuItemStatus
import kotlinx.parcelize.Parcelize

/**
 * Only countInCart has a default, so it is zero when omitted.
 */
@Parcelize
data class Product(
    val description: String?,
    val id: Long,
    val imageUrls: ImageUrls?,
    val name: String,
    val status: MenuItemStatus,
    val isFavorite: Boolean?,
    val hasOption: Boolean?,
    val countInCart: Int = 0
) : Parcelable
