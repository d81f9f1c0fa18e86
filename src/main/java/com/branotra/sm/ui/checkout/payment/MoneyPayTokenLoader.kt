/*
 * Fetches a MoneyPay access token through the view model's use case and publishes it on
 * moneyPayTokenLiveData.
 */
package com.branotra.sm.ui.checkout.payment

class MoneyPayTokenLoader(private val viewModel: CheckoutPaymentViewModel) {
    suspend operator fun invoke() {
        viewModel.moneyPayTokenLiveData.value = viewModel.getMoneyPayAccessTokenUseCase.execute()
    }
}
