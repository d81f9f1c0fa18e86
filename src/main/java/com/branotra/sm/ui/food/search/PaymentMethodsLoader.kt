/*
 * Coroutine block that asks the view model's cuisines-and-payment-methods manager to fetch the
 * filter payment methods.
 */
package com.branotra.sm.ui.food.search

import kotlinx.coroutines.CoroutineScope

class PaymentMethodsLoader(
    private val viewModel: FoodSearchViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.allCuisinesAndPaymentMethodsManager.getFilterPaymentMethods()
    }
}
