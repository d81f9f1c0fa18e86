/*
 * Collects the quick filter flow into a SearchResultCollector for the fragment, passing 3.
 */
package com.branotra.sm.ui.food.search

class SearchFlowCollector(
    private val fragment: FoodSearchResultFragment
) {
    suspend fun collect() {
        fragment.searchViewModel.quickFilterController.flow.collect(
            SearchResultCollector(fragment, 3)
        )
    }
}
