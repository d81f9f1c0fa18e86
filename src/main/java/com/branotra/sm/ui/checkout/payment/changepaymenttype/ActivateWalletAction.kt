/*
 * Activates the user's wallet and, once that suspend call returns, starts checkout through
 * launchInScopeWithDefaults; an exception from activation skips checkout.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.util.ext.launchInScopeWithDefaults

private suspend inline fun ActivateWalletAction(viewModel: ChangePaymentTypeViewModel) {
    viewModel.activateUserWalletUseCase.execute()
    viewModel.launchInScopeWithDefaults(
        function = { viewModel.checkout() },
    )
}
