/*
 * Publishes the given star discount state through the view model's starDiscountViewState.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.ui.food.stardiscount.DetailedState

internal suspend fun FoodViewModel.publishStarDiscountState(state: DetailedState) {
    starDiscountViewState.value = state
}
