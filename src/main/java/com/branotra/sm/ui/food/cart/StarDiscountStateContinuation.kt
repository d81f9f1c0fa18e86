/*
 * Publishes a timed star discount state to the view model's discount campaign LiveData and
 * replaces its previous value.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.ui.food.stardiscount.TimedState

class StarDiscountStateContinuation(
    private val viewModel: FoodCartViewModel,
) {
    suspend operator fun invoke(state: TimedState) {
        viewModel.discountCampaignLiveData.value = state
    }
}
