/*
 * Suspending wrapper that returns remote location info from the view model's selected-address use
 * case.
 */
package com.branotra.sm.ui.home.fragment.ui

class FetchRemoteLocationCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() = viewModel.getSelectedAddressUseCase.getRemoteLocationInfo()
}
