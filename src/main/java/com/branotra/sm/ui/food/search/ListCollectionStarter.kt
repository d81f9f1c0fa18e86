/*
 * Feeds search results to the list collector with collectLatest, so a newer emission cancels
 * handling of any earlier one still running.
 */
package com.branotra.sm.ui.food.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ListCollectionStarter(
    private val viewModel: FoodSearchViewModel,
    private val fragment: FoodSearchResultFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchResultsState.collectLatest(FoodSearchListCollector(fragment))
    }
}
