/*
 * Looks up the user's MoneyPay status with the given wallet token request and acts on it. A NORMAL
 * user gets a payment-option request built and sent, and a NOT_ACTIVE user is navigated onward.
 * Every other status ends as a warning string in moneyPayWarningMessage. The amount comes from the
 * cart revenue in checkoutInfo minus the discount in discountData, with a bag-specific amount used
 * when the remote config enables bag choice.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.R
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOptionRequest
import com.branotra.sm.data.checkout.model.MoneyPayUserStatus
import com.branotra.sm.data.checkout.model.wallet.WalletTokenRequest
import com.branotra.sm.data.model.BagType
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.company.RemoteConfig

private suspend inline fun MoneyPayRequestHandler(
    viewModel: ChangePaymentTypeViewModel,
    walletTokenRequest: WalletTokenRequest,
) {
    when (viewModel.moneyPayRepository.checkMoneyPayUserStatus(walletTokenRequest)?.status) {
        MoneyPayUserStatus.NORMAL -> {
            // customerId is read from the access-token use case's stored request, not from the
            // walletTokenRequest parameter.
            val moneyPayRequest = MoneyPayPaymentOptionRequest(
                customerId = viewModel.getMoneyPayAccessTokenUseCase.walletTokenRequest.token,
                paymentAmount = when {
                    // With bag choice off, a revenue of 100 and a discount of 15 give 85, and a
                    // missing value counts as 0.
                    !RemoteConfig.isBagChoiceEnabled() -> {
                        (viewModel.checkoutInfo?.cartInfo?.revenue
                            ?: 0) - (viewModel.discountData.value?.discountAmount ?: 0)
                    }
                    else -> {
                        // Without a bag-specific amount the cart revenue is used
                        when (viewModel.bagType) {
                            // An orderedAmountWithBag of 105 and a discount of 15 give 90, because
                            // the discount is subtracted after the revenue fallback.
                            BagType.PLASTIC -> {
                                (viewModel.checkoutInfo?.cartInfo?.bagInfoWrapper?.plastic?.orderedAmountWithBag
                                    ?: (viewModel.checkoutInfo?.cartInfo?.revenue ?: 0)) -
                                    (viewModel.discountData.value?.discountAmount ?: 0)
                            }
                            BagType.PAPER -> {
                                (viewModel.checkoutInfo?.cartInfo?.bagInfoWrapper?.paper?.orderedAmountWithBag
                                    ?: (viewModel.checkoutInfo?.cartInfo?.revenue ?: 0)) -
                                    (viewModel.discountData.value?.discountAmount ?: 0)
                            }
                            BagType.CLOTH -> {
                                (viewModel.checkoutInfo?.cartInfo?.bagInfoWrapper?.cloth?.orderedAmountWithBag
                                    ?: (viewModel.checkoutInfo?.cartInfo?.revenue ?: 0)) -
                                    (viewModel.discountData.value?.discountAmount ?: 0)
                            }
                            else -> {
                                // Any other bagType value throws here, before a request is sent.
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            )

            // The option click is handed to launchInScopeWithDefaults rather than called directly.
            viewModel.launchInScopeWithDefaults(
                function = { viewModel.moneyPayPaymentOptionClick(moneyPayRequest) }
            )
        }
        MoneyPayUserStatus.NOT_ACTIVE -> viewModel.moneyPayNavigation.navigate()
        // BLACK_LISTED gets the blocked-user message, and every other status, including a null
        // response or status, gets the not-exist message.
        MoneyPayUserStatus.BLACK_LISTED -> viewModel.moneyPayWarningMessage.value = viewModel.context
            .getString(R.string.money_pay_blocked_user_warning_message)
        else -> viewModel.moneyPayWarningMessage.value = viewModel.context
            .getString(R.string.money_pay_not_exist_user_warning_message)
    }
}
