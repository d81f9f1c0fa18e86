package com.branotra.sm.ui.checkout.payment

import kotlinx.coroutines.CoroutineScope

/**
 * Wallet coroutine:
 * Fetches wallet balance details and publishes them.
 *
 * Reads: getWalletBalanceDetailUseCase.
 * Writes: walletBalanceLiveData (CheckoutPaymentCallback kind 28 opens the balance sheet).
 */
class WalletBalanceDetailCoroutine(
    private val viewModel: CheckoutPaymentViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Overwrites the published value on each run with the use case's result unchanged.
        viewModel.walletBalanceLiveData.value = viewModel.getWalletBalanceDetailUseCase.execute()
    }
}
