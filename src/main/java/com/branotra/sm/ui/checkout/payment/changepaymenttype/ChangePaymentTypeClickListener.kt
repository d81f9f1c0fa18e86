/*
 * Routes clicks on the payment-type screen to one of three handlers, picked by the action code
 * given at construction: 0 cancels, 1 selects the wallet balance, and any other code selects the
 * card wallet. Cancel either posts a DiscountPaymentTypeChangedEvent on AppEventBus and pops the
 * back stack, or submits the pending selection. Both selection handlers reset the screen's other
 * choices in the same order, then launch a view model request whose errors go to
 * ServiceErrorHandler.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import android.view.View
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DiscountPaymentTypeChangedEvent
import com.branotra.sm.data.checkout.model.wallet.WalletTokenRequest
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.ui.checkout.payment.BalancePaymentMethod
import com.branotra.sm.ui.checkout.payment.PaymentTypeRecordTypeFlag
import com.branotra.sm.util.ext.launchInScope

/**
 * Handles the click actions of ChangePaymentTypeFragment, selected by [action].
 */
class ChangePaymentTypeClickListener(
    private val fragment: ChangePaymentTypeFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> handleCancel()
            1 -> handleWalletBalanceSelected()
            else -> handleMasterpassSelected()
        }
    }

    private fun handleCancel() {
        // With INTERNAL_BALANCE, the posted state carries BalancePaymentMethod, no payment choice
        // and the current useWalletBalance flag. With ALTERNATIVE, both trailing fields are null.
        when (fragment.paymentChoiceViewModel.selectedPaymentTypeSource.value) {
            PaymentType.INTERNAL_BALANCE -> {
                val changePaymentTypeState = ChangePaymentTypeState(
                    BalancePaymentMethod,
                    null,
                    fragment.changePaymentTypeViewModel.useWalletBalance
                )
                AppEventBus.post(DiscountPaymentTypeChangedEvent(changePaymentTypeState))
                fragment.checkoutFragmentBackStackManager.popBackStack()
            }
            PaymentType.ALTERNATIVE -> {
                val changePaymentTypeState = ChangePaymentTypeState(PaymentTypeRecordTypeFlag, null, null)
                AppEventBus.post(DiscountPaymentTypeChangedEvent(changePaymentTypeState))
                fragment.checkoutFragmentBackStackManager.popBackStack()
            }
            else -> {
                // Any other source value, including null, submits the selection with true and does
                // not pop the back stack here.
                fragment.paymentChoiceViewModel.submitPaymentSelection(true)
            }
        }
    }

    private fun handleWalletBalanceSelected() {
        // Tapping the method that is already selected does nothing, so no duplicate request is
        // launched.
        if (fragment.changePaymentTypeViewModel.selectedPaymentMethod != BalancePaymentMethod) {
            fragment.binding.rbWalletBalance.isChecked = true
            fragment.paymentTypesAdapter.scrollToSelectedType()
            // Other selections are cleared, the payment type is set to NONE and any previous card
            // error is hidden, so only the wallet balance remains chosen.
            fragment.clearSelections()
            fragment.paymentChoiceViewModel.setPaymentType(PaymentType.NONE)
            fragment.changePaymentTypeViewModel.selectedCardError.value = null
            val viewModel = fragment.changePaymentTypeViewModel
            // Handler code 1 sends a ServiceException with the special-cased error code to
            // cardErrorMessage, and every other failure goes to errorLiveData.
            viewModel.launchInScope(onError = ServiceErrorHandler(viewModel, 1)) {
                viewModel.checkUserWalletAction()
            }
        }
    }

    private fun handleMasterpassSelected() {
        if (fragment.changePaymentTypeViewModel.selectedPaymentMethod != PaymentTypeRecordTypeFlag) {
            fragment.binding.rbMasterpass.isChecked = true
            fragment.paymentTypesAdapter.scrollToSelectedType()
            fragment.clearSelections()
            fragment.paymentChoiceViewModel.setPaymentType(PaymentType.NONE)
            fragment.changePaymentTypeViewModel.selectedCardError.value = null
            val viewModel = fragment.changePaymentTypeViewModel
            // The token request is read before launching, so the coroutine uses the wallet info as
            // it stood at the click.
            val walletTokenRequest: WalletTokenRequest = viewModel.walletInfo.walletTokenRequest
            // Handler code 0 routes the special-cased error code to paymentErrorMessage instead.
            viewModel.launchInScope(onError = ServiceErrorHandler(viewModel, 0)) {
                viewModel.moneyPayStatusAction(walletTokenRequest)
            }
        }
    }

}
