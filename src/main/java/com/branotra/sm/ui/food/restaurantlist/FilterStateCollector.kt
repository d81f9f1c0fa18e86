/*
 * Forwards each chip type event from the quick filter view model to the fragment's handleChipType.
 */
package com.branotra.sm.ui.food.restaurantlist

internal class FilterStateCollector(private val fragment: RestaurantListFragment) {
    suspend fun run() {
        fragment.viewModel.quickFilterViewModel.chipTypeEventsFlow.collect(
            RestaurantListCollector(1, fragment)
        )
    }
}
