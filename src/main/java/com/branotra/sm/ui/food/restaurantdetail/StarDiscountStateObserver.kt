/*
 * Mirrors each TimedState emitted by StarDiscountManager.eventFlow into starDiscountState;
 * observe() suspends while collecting, so callers launch it rather than await it.
 */
package com.branotra.sm.ui.food.restaurantdetail

import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import com.branotra.sm.ui.food.stardiscount.TimedState
import kotlinx.coroutines.flow.collectLatest

class StarDiscountStateObserver(
    private val viewModel: RestaurantDetailViewModel
) {
    suspend fun observe() {
        StarDiscountManager.eventFlow.collectLatest { state: TimedState ->
            viewModel.starDiscountState.setValue(state)
        }
    }
}
