/*
 * Pairs a NearbyRestaurants value with an Int index in one immutable value.
 */
package com.branotra.sm.data.model

import com.branotra.sm.data.model.response.food.NearbyRestaurants

data class NearbyRestaurantClick(
    val restaurant: NearbyRestaurants,
    val index: Int
)
