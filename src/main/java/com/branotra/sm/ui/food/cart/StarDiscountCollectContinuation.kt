/*
 * Collects the star discount manager's event flow and writes each timed state to the view model,
 * and collectLatest cancels the handling of a state if a newer one arrives first.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import kotlinx.coroutines.flow.collectLatest

class StarDiscountCollectContinuation(
    private val viewModel: FoodCartViewModel,
) {
    suspend operator fun invoke() {
        StarDiscountManager.eventFlow.collectLatest { state ->
            StarDiscountStateContinuation(viewModel)(state)
        }
    }
}
