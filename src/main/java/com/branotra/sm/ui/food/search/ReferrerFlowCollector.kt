/*
 * Collects the survey controller flow into a SearchResultCollector for the fragment, passing 2,
 * until cancelled or the flow ends.
 */
package com.branotra.sm.ui.food.search

class ReferrerFlowCollector(
    private val viewModel: FoodSearchViewModel,
    private val fragment: FoodSearchResultFragment
) {
    suspend fun collect() {
        viewModel.surveyController.flow.collect(
            SearchResultCollector(fragment, 2)
        )
    }
}
