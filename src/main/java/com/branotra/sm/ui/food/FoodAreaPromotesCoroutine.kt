/*
 * Returns a suspend block that runs the promotes use case and stores its result in
 * searchAreaPromotes.
 */
package com.branotra.sm.ui.food

import kotlinx.coroutines.CoroutineScope

class FoodAreaPromotesCoroutine(
    private val viewModel: FoodViewModel
) {
    operator fun invoke(): suspend CoroutineScope.() -> Unit = {
        viewModel.searchAreaPromotes.value = viewModel.getSearchAreaPromotesUseCase.run { invoke() }
    }
}
