/*
 * Pairs a store with its product list as one Parcelable value.
 */
package com.branotra.sm.data.food.placeholders

import android.os.Parcelable
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import kotlinx.parcelize.Parcelize

/**
 * Both the list and each entry in it may be null, so readers check both.
 */
@Parcelize
data class StoreInfos(
    val store: NearbyRestaurants,
    val storeProducts: List<FoodStoreProduct?>?,
) : Parcelable
