package com.branotra.sm.ui.food.cart

import com.branotra.sm.ui.food.stardiscount.StarDiscountManager

/**
 * Star discount state collector.
 */
class DiscountFlowLauncher(private val viewModel: FoodCartViewModel) {

    /** Publishes the star discount state to the view model. */
    suspend fun launch() {
        // Setting LiveData value directly requires this collection to run on the main thread.
        StarDiscountManager.stateFlow.collect { state ->
            viewModel.couponStateLiveData.value = state
        }
    }
}
