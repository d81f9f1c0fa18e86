/*
 * Enumerates restaurant-distance filter choices, pairing an optional icon, a label resource and an
 * optional whole-number value. ALL has neither icon nor value, and each lookup, whether by name or
 * by value, falls back to ALL.
 */
package com.branotra.sm.compose.screen.galneto.model

import app.resources.DrawableIds
import app.resources.StringResources

enum class RestaurantDistanceType(
    val icon: Int? = null,
    val label: Int,
    val value: Int? = null,
) {
    ALL(
        label = StringResources.all
    ),
    DISTANCE_1(
        icon = DrawableIds.ic_route,
        label = StringResources.restaurant_filter_restaurant_distance_under_1_km,
        value = 1
    ),
    DISTANCE_2(
        icon = DrawableIds.ic_route,
        label = StringResources.restaurant_filter_restaurant_distance_under_2_km,
        value = 2
    ),
    DISTANCE_3(
        icon = DrawableIds.ic_route,
        label = StringResources.restaurant_filter_restaurant_distance_under_3_km,
        value = 3
    );

    companion object {
        fun findRestaurantDistanceTypeByName(name: String?): RestaurantDistanceType {
            // Uses a case-sensitive name match, so null or names such as "DISTANCE_5" return ALL.
            return entries.find { info -> info.name == name } ?: ALL
        }
    }
}
