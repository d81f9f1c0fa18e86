/*
 * Loads the MoneyPay access token result and publishes it in the view model's moneyPayAccessToken.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

internal class MoneyPayAccessTokenLoader(private val viewModel: ChangePaymentTypeViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        moneyPayAccessToken.value = moneyPayAccessTokenUseCase.execute()
    }
}
