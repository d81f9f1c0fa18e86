/*
 * Mirrors each selected-filter emission from the quick filter view model into the fragment's
 * selectedFilterOptions field, through SelectedOptionsHandler.
 */
package com.branotra.sm.ui.food.restaurantlist

import kotlinx.coroutines.flow.collectLatest

internal class FilterStateCollector2(
    private val fragment: RestaurantListFragment
) {
    suspend fun collect() {
        fragment.viewModel.quickFilterViewModel.filterOptions.collectLatest(
            SelectedOptionsHandler(fragment)::emit
        )
    }
}
