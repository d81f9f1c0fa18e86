/*
 * Maps 2 to DISTANCE_2, and null or any unlisted value gives ALL.
 */
package com.branotra.sm.compose.screen.galneto.model

fun restaurantDistanceTypeFromValue(value: Int?): RestaurantDistanceType {
    return RestaurantDistanceType.entries.filter { it.value == value }.firstOrNull()
        ?: RestaurantDistanceType.ALL
}
