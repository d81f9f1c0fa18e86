/*
 * Checks the MoneyPay user status with a freshly fetched loan access token and routes each status
 * to a follow-up: loading payment options, a registration event or a warning message. The token is
 * stored in the view model's moneyPayToken before the status check is made.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.checkout.model.MoneyPayUserStatus
import com.branotra.sm.data.checkout.model.wallet.WalletTokenRequest
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.CoroutineScope
import app.resources.StringResources

/**
 * MoneyPay coroutine:
 * Fetches the loan access token, checks the MoneyPay user status with it and reacts to the status.
 *
 * Reads: loanAccessTokenUseCase, moneyPayRepository.
 * Writes: loanAccessToken, moneyPayRegistrationEvent, moneyPayWarningMessage.
 */
class MoneyPayStatusCheckCoroutine(
    private val viewModel: CheckoutPaymentViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val checkoutPaymentViewModel = viewModel
        checkoutPaymentViewModel.moneyPayToken = checkoutPaymentViewModel.getMoneyPayLoanAccessTokenUseCase.execute()
        // A null token ends the coroutine here with no status check and no message shown.
        val str = checkoutPaymentViewModel.moneyPayToken ?: return
        val response = checkoutPaymentViewModel.moneyPayRepository.checkMoneyPayUserStatus(WalletTokenRequest(str))
        // A null response, or any status other than the three listed, falls to the
        // not-existing-user warning.
        when (response?.status) {
            MoneyPayUserStatus.ACTIVE_USER -> checkoutPaymentViewModel.launchInScopeWithDefaults {
                LoadMoneyPayOptionsCoroutine(checkoutPaymentViewModel).run()
            }
            // Unregistered users trigger the registration event rather than a warning message.
            MoneyPayUserStatus.NOT_REGISTER_USER -> checkoutPaymentViewModel.moneyPayRegistrationEvent.call()
            MoneyPayUserStatus.BLOCKED_USER -> checkoutPaymentViewModel.moneyPayWarningMessage.value =
                checkoutPaymentViewModel.application.getString(StringResources.money_pay_blocked_user_warning_message)
            else -> checkoutPaymentViewModel.moneyPayWarningMessage.value =
                checkoutPaymentViewModel.application.getString(StringResources.money_pay_not_exist_user_warning_message)
        }
    }
}
