/*
 * Handles values delivered by a flow, where the action code fixes which event type each value is
 * cast to; a mismatched value throws ClassCastException. Code 0 reacts to a finished OTP step by
 * refreshing either the checkout payment or the saved cards. Code 1 ends loading and leaves the
 * screen after an agreement, and any other code applies a wallet card selection.
 * ChangePaymentTypeBusCollector uses code 0 behind a type filter, which keeps its cast from
 * failing.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.bus.AgreementEvent
import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent
import com.branotra.sm.bus.WalletCardSelected
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.ui.checkout.payment.BalancePaymentMethod
import com.branotra.sm.ui.checkout.payment.wallet.WalletLayout
import com.branotra.sm.util.ext.launchInScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for processing filtered events from ChangePaymentTypeFragment.
 * Handles MasterpassOtpSuccessfulEvent, AgreementEvent, and WalletCardSelected events.
 */
class ChangePaymentTypeEventCollector(
    private val fragment: ChangePaymentTypeFragment,
    private val action: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (action) {
            0 -> {
                val event = value as MasterpassOtpSuccessfulEvent
                // OTP completions flagged as payments are ignored here.
                if (event.isPayment) {
                    return
                }

                val viewModel = fragment.changePaymentTypeViewModel
                // The checkout payment is refreshed only when WALLET_INTERNAL is offered and the
                // wallet balance is the chosen method. Otherwise the saved cards are reloaded with
                // true.
                if (viewModel.availablePaymentTypes.contains(PaymentType.WALLET_INTERNAL)
                    && viewModel.selectedPaymentMethod == BalancePaymentMethod
                ) {
                    viewModel.launchInScope {
                        viewModel.checkoutPaymentRefresh()
                    }
                } else {
                    fragment.paymentChoiceViewModel.refreshMasterPassCards(true)
                }

                // The card form is reset in both branches.
                fragment.paymentChoiceViewModel.resetCardForm()
            }
            1 -> {
                val agreementEvent = value as AgreementEvent
                fragment.paymentChoiceViewModel.isLoading.setValue(false)
                fragment.navigateBack()  // the toolbar's back tap: this screen's back submits the selection (GUESS)
            }
            else -> { // WALLET_CARD_SELECTED
                val walletCardSelected = value as WalletCardSelected
                // When checkMasterPass is set, the event asks for a fresh check instead of
                // carrying a card.
                if (walletCardSelected.checkMasterPass) {
                    val viewModel = fragment.changePaymentTypeViewModel
                    // masterpassToken is lateinit; only check once it has been set
                    val tokenSet = try {
                        viewModel.masterpassToken
                        true
                    } catch (e: UninitializedPropertyAccessException) {
                        false
                    }
                    // When the token was never set, the event is dropped without any request.
                    if (tokenSet) {
                        viewModel.launchInScope {
                            viewModel.masterPassCheck()
                        }
                    }
                } else {
                    val selectedCard = walletCardSelected.selectedCard
                    // The card is stored even when null, but the wallet view is redrawn only for a
                    // non-null card, so a null selection leaves the previous layout on screen.
                    fragment.changePaymentTypeViewModel.masterPassCard = selectedCard
                    if (selectedCard != null) {
                        fragment.binding.walletView.showState(
                            WalletLayout(selectedCard)
                        )
                    }
                }
            }
        }
    }
}
