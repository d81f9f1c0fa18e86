/*
 * Search state for a query with no hits, carrying the recommendation data that the empty screen
 * shows instead.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.data.food.placeholders.RecommendationInfoResponse

data class EmptyResults(
    val recommendationInfos: List<RecommendationInfoResponse>,
) : FoodSearchBaseComponent() {
    override fun toString(): String = "Empty(recommendationInfos=$recommendationInfos)"
}
