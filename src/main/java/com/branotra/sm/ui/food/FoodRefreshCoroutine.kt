package com.branotra.sm.ui.food

import com.branotra.sm.ui.checkout.payment.wallet.CallbackDispatcher
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class FoodRefreshCoroutine(
    private val viewModel: FoodViewModel,
    private val callback: (Boolean) -> Unit
) {

    fun start() {
        // The flag is read once, before launch. onlyClosedRestaurants is true exactly when the
        // view model is not on its first page.
        val showClosedRestaurants = !viewModel.firstPage
        viewModel.launchInScopeWithDefaults(
            onError = { CallbackDispatcher(9, viewModel, callback)(it) }
        ) {
            FoodPlaceholdersFetcher(viewModel).fetch(showClosedRestaurants, callback)
        }
    }
}
