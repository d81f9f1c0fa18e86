/*
 * Describes a discount that points to its product through foodProductId; every field is non-null.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these properties.
 */
@Parcelize
data class FoodProductDiscount(
    val id: Long,
    val name: String,
    val description: String,
    val details: String,
    val goal: String,
    val shortDescription: String,
    val foodProductId: Long,
    val userDescription: String,
    val remainderInfo: String,
) : Parcelable
