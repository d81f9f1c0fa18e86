/*
 * Pushes the empty-state marker into the view model's empty-state flow from a coroutine.
 */
package com.branotra.sm.ui.foodsearch

import restaurant.state.SearchRestaurantEmptyState

suspend fun SearchEventEmitter(viewModel: SearchRestaurantViewModel) {
    viewModel.emptyStateFlow.emit(SearchRestaurantEmptyState)
}
