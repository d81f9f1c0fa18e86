/*
 * Holds parcelable flags and values that describe where an item came from and its insurance state,
 * so they can be written into a Parcel or Bundle together. Every field defaults to false, zero or
 * null, so callers set only what applies.
 */
package com.branotra.sm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingDetails(
    val isFromStarRestaurant: Boolean = false,
    val isFromAdtech: Boolean = false,
    val isFromMaya: Boolean = false,
    val isFromRecommendation: Boolean = false,
    val isFromAdditionalOrder: Boolean = false,
    val isFromPersonalizedBasket: Boolean = false,
    val isInsuranceSelected: Boolean = false,
    val isInsuranceAvailable: Boolean = false,
    val isInsuranceAdded: Boolean = false,
    val insuranceQuantity: Int = 0,
    val listName: String? = null,
    /** Set when the user confirmed adding over a cart of another store (FoodAddToCartViewModel.addToCart). */
    val forceAdd: Boolean = false,
) : Parcelable
