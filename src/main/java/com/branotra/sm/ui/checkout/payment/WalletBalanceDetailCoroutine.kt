package com.branotra.sm.ui.checkout.payment

import kotlinx.coroutines.CoroutineScope

/**
 * Wallet coroutine:
 * Fetches wallet balance details and publishes them.
 *
 * Reads: walletBalanceDetailUseCase.
 * Writes: walletBalanceDetail.
 */
class WalletBalanceDetailCoroutine(
    private val viewModel: CheckoutPaymentViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Overwrites the published value on each run with the use case's result unchanged.
        viewModel.walletBalanceDetail.value = viewModel.walletBalanceDetailUseCase.execute()
    }
}
