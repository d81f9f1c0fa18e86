/*
 * Asks the view model's manager to fetch filter payment methods, and returns nothing to the
 * caller.
 */
package com.branotra.sm.ui.food.restaurantlist

internal class PaymentMethodsLoader(
    private val viewModel: RestaurantListViewModel
) {
    suspend fun run() {
        viewModel.allCuisinesAndPaymentMethodsManager.getFilterPaymentMethods()
    }
}
