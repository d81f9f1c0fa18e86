/*
 * Checks the user's wallet and stores the outcome as a flag and balance pair in walletState.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

private suspend inline fun CheckUserWalletAction(viewModel: ChangePaymentTypeViewModel) {
    val result = viewModel.checkUserWalletUseCase.execute()
    // Any status other than exactly SUBSCRIBED yields false with no balance.
    viewModel.walletState.value = if (result.status == "SUBSCRIBED") {
        true to result.balance
    } else {
        false to null
    }
}
