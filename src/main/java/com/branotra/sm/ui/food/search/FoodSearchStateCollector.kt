/*
 * Feeds each filter options state to a FilterOptionsUpdater; collectLatest cancels an update still
 * running when a newer state arrives.
 */
package com.branotra.sm.ui.food.search

import kotlinx.coroutines.flow.collectLatest

class FoodSearchStateCollector(
    private val fragment: FoodSearchResultFragment
) {

    suspend fun collect() {
        fragment.searchViewModel.quickFilterController.filterOptionsState.collectLatest(
            FilterOptionsUpdater(fragment)::update
        )
    }

}
