/*
 * Describes one menu item as a Parcelable value; every field except countInCart is nullable, and
 * countInCart defaults to zero.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcelable

import com.branotra.sm.data.food.cuisines.ImageUrls

import kotlinx.parcelize.Parcelize

/**
 * If these arguments are left out, hasOption becomes true and maxAmount becomes null.
 */
@Parcelize
data class FoodProduct(
    val id: Long?,
    val name: String?,
    val description: String?,
    val imageUrls: ImageUrls?,
    val status: MenuItemStatus?,
    val isFavorite: Boolean?,
    val isPopular: Boolean?,
    var hasOption: Boolean? = true,
    var maxAmount: Int? = null,
    val countInCart: Int = 0,
): Parcelable
