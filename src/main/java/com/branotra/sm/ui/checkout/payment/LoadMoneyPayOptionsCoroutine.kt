/*
 * Fetches MoneyPay payment options with a cached loan access token, requesting and caching the
 * token only on first use.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.checkout.model.MoneyPayPaymentOptionRequest

/** Token and option refresh for MoneyPay. */
class LoadMoneyPayOptionsCoroutine(private val viewModel: CheckoutPaymentViewModel) {
    suspend fun run() {
        val token = viewModel.moneyPayToken ?: viewModel.getMoneyPayLoanAccessTokenUseCase.execute().also {
            viewModel.moneyPayToken = it
        }

        // A null or empty option list leaves the previous moneyPayOptions value unchanged.
        viewModel.moneyPayRepository.getMoneyPayPaymentOptions(
            MoneyPayPaymentOptionRequest(token, viewModel.moneyPayCode()),
        )?.takeIf { it.isNotEmpty() }?.let { viewModel.moneyPayOptions.value = it }
    }
}
