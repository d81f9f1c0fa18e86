/*
 * Fetches active orders through the view model's use case and stores them in addressList.
 */
package com.branotra.sm.ui.home.fragment.ui

class ActiveOrdersLoader(
    private val viewModel: HomeViewModel
) {

    suspend operator fun invoke() {
        viewModel.addressList.value =
            viewModel.getActiveOrdersUseCase.execute()
    }
}
