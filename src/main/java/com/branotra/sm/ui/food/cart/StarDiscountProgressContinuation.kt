/*
 * Collects the progress use case's state flow and hands each info to StarDiscountInfoContinuation,
 * and collectLatest drops work for values that have been superseded.
 */
package com.branotra.sm.ui.food.cart

import kotlinx.coroutines.flow.collectLatest

class StarDiscountProgressContinuation(
    private val viewModel: FoodCartViewModel,
) {
    suspend operator fun invoke() {
        viewModel.starDiscountProgressUseCase.starDiscountProgressStateFlow.collectLatest { info ->
            StarDiscountInfoContinuation(viewModel)(info)
        }
    }
}
