/*
 * Fetches a MasterPass token into the view model's masterpassToken, then starts a coroutine in the
 * view model's scope that builds MasterPassCheckAction.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.util.ext.launchInScope

internal class WalletActivatedHandler(private val viewModel: ChangePaymentTypeViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        masterpassToken = getMasterpassTokenUseCase.execute()
        viewModel.masterpassToken?.let {
            viewModel.launchInScope { MasterPassCheckAction(viewModel) }
        }
    }
}
