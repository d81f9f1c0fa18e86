/*
 * Loads the wallet balance detail and publishes it in walletBalanceDetail; if the use case throws,
 * nothing is published.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.data.checkout.model.wallet.WalletBalanceDetailResponse

internal class WalletBalanceLoader(private val viewModel: ChangePaymentTypeViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        val response: WalletBalanceDetailResponse = getWalletBalanceDetailUseCase.execute()
        walletBalanceDetail.value = response
    }
}
