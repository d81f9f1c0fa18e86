/*
 * Fetches MoneyPay payment options for the given request and publishes them in
 * moneyPayPaymentOptions.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.data.checkout.model.MoneyPayPaymentOptionRequest

internal class MoneyPayRequestHandler(
    private val viewModel: ChangePaymentTypeViewModel,
    private val request: MoneyPayPaymentOptionRequest
) {
    suspend operator fun invoke() = with(viewModel) {
        val list = moneyPayRepository.getMoneyPayPaymentOptions(request)
        // A null or empty result leaves the previously published options unchanged.
        if (!list.isNullOrEmpty()) {
            moneyPayPaymentOptions.value = list
        }
    }
}
