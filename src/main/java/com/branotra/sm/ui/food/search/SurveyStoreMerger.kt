/*
 * Builds the display list of stores with an embedded survey inserted, or returns null when there
 * is no survey or its presentation is not embedded.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo

class SurveyStoreMerger {
    fun merge(response: FoodSearchResponse, info: SurveyInfo?): List<Any>? {
        if (info == null) return null
        if (!info.surveyUiState.surveyPresentationType.isSurveyEmbedded) return null

        val finalStores: MutableList<Any> = mutableListOf<Any>().apply {
            addAll(response.storeInfos)
        }
        // The embedded survey goes right after the first store
        if (response.storeInfos.isNotEmpty()) {
            // Example: stores [A, B, C] give [A, survey, B, C], and [A] gives [A, survey]; with no
            // stores the survey is not added and the result is empty.
            finalStores.add(1, info)
        }
        return finalStores.toList()
    }
}
