/*
 * Forwards each star discount state to the view model, dropping work for a state once a newer one
 * arrives.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RestaurantListViewModel.collectResults() {
    StarDiscountManager.stateFlow.collectLatest { state ->
        updateStarDiscountState(state)
    }
}
