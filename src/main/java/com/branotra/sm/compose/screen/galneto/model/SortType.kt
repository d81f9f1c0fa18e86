/*
 * Enumerates sort choices, each with an icon and a label resource. Entries resolve by name, by
 * ordinal or by label, and SUGGESTED is the fallback for every lookup.
 */
package com.branotra.sm.compose.screen.galneto.model

import app.resources.DrawableIds
import app.resources.StringResources

enum class SortType(
    val icon: Int,
    val label: Int,
) {
    SUGGESTED(
        icon = DrawableIds.ic_sort_by_suggested,
        label = StringResources.restaurant_filter_sort_recommended
    ),
    OVERALL_SCORE_DESC(
        icon = DrawableIds.ic_sort_by_score,
        label = StringResources.restaurant_filter_sort_by_rating
    ),
    MIN_CART_AMOUNT_ASC(
        icon = DrawableIds.ic_sort_by_min_order_amount,
        label = StringResources.restaurant_filter_sort_by_min_order
    ),
    DISTANCE(
        icon = DrawableIds.ic_route,
        label = StringResources.restaurant_filter_sort_by_distance
    );

    companion object {
        fun findSortTypeByName(name: String?): SortType {
            return entries.find { info -> info.name == name } ?: SUGGESTED
        }

        // Looks the type up by its ordinal position
        fun findSortTypeByValue(value: Int?): SortType {
            // Ordinals follow declaration order, so SUGGESTED is 0 and DISTANCE is 3. Reordering
            // the entries shifts this mapping, and null or out-of-range values give SUGGESTED.
            return entries.find { info -> info.ordinal == value } ?: SUGGESTED
        }

        fun findSortTypeFromSortCriteria(value: String?): SortType {
            // Returns the same result as findSortTypeByName, but an entry added later needs its
            // own branch here or it maps to SUGGESTED.
            return when (value) {
                OVERALL_SCORE_DESC.name -> OVERALL_SCORE_DESC
                SUGGESTED.name -> SUGGESTED
                MIN_CART_AMOUNT_ASC.name -> MIN_CART_AMOUNT_ASC
                DISTANCE.name -> DISTANCE
                else -> SUGGESTED
            }
        }
    }
}
