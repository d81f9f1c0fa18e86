/*
 * Stores a freshly fetched MasterPass token and, only when it is non-null, starts
 * MasterPassCheckHandler in the view model's scope.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.util.ext.launchInScopeWithDefaults

class FetchMasterPassTokenCoroutine(
    private val viewModel: CheckoutPaymentViewModel,
) {
    suspend fun run() {
        viewModel.masterPassToken = viewModel.getMasterpassTokenUseCase.execute()
        viewModel.masterPassToken?.let {
            // Launched separately, so run returns before the check finishes.
            viewModel.launchInScopeWithDefaults {
                MasterPassCheckHandler(viewModel)()
            }
        }
    }
}
