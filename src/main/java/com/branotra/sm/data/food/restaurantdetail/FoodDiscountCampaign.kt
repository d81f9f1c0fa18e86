/*
 * Holds one discount campaign and its products as a Parcelable value whose fields default to null
 * or an empty list.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * products is a var, so it can be replaced after construction, but its type never allows null.
 */
@Parcelize
data class FoodDiscountCampaign(
    val id: Long? = null,
    val title: String? = null,
    val reminderInfo: String? = null,
    val description: String? = null,
    var products: List<FoodDiscountCampaignProduct> = emptyList(),
) : Parcelable
