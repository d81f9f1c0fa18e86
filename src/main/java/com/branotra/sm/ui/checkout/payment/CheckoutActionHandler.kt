/*
 * Runs one checkout payment screen action, chosen by an integer id, when the handler is called as
 * a no-argument function. Most ids either push a child fragment onto the fragment's checkout back
 * stack, with arguments read from the payment view model and user info, or start a view model
 * coroutine that reports back through live data. Other ids leave checkout for the home screen or
 * an external app. Any id without its own case checks the card radio button.
 */
package com.branotra.sm.ui.checkout.payment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import app.binding2.CheckoutPaymentBinding
import app.company.RemoteConfig
import app.order.state.CartState
import com.branotra.sm.R
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.data.masterpass.exception.ValidateUserException
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListFragment
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceFragment
import com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardToWalletFragment
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsFragment
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.showOkDialog

/**
 * Stores only the fragment and the id, so every call reads view model and user values as they are
 * when it is invoked, not when the handler was built.
 */
class CheckoutActionHandler(
    private val fragment: CheckoutPaymentFragment,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // Ids 3 and 4 both open the invoice address list.
            3 -> fragment.checkoutFragmentBackStackManager.push(
                InvoiceAddressListFragment()
            )
            0 -> {
                val viewModel = fragment.paymentViewModel
                // The result is not returned here: confirmOrder publishes it to
                // paymentResultLiveData.
                viewModel.launchInScopeWithDefaults { viewModel.confirmOrder() }
            }
            1 -> {
                (fragment.requireActivity() as com.branotra.sm.ui.base.BaseActivity).deepLinkDispatcher.current?.failed = true
                // Resets the order flow state to the cart before navigating away.
                fragment.paymentViewModel.orderStateHolder.state.value = CartState
                val intent = HomeActivityIntents.createIntent(
                    fragment.requireContext(), null, 0
                ).apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                // SINGLE_TOP reuses a home activity that is already on top instead of stacking a
                // second one.
                fragment.startActivity(intent)
                // Finishing after the start closes the checkout activity so back does not return
                // to it. The safe call skips this when the fragment is no longer attached.
                fragment.activity?.finish()
            }
            4 -> fragment.checkoutFragmentBackStackManager.push(
                InvoiceAddressListFragment()
            )
            2 -> {
                val viewModel = fragment.paymentViewModel
                viewModel.launchInScopeWithDefaults(false) { OrderNotesEmptyCheckCoroutine(viewModel)(this) }
            }
            7 -> {
                val viewModel = fragment.paymentViewModel
                viewModel.launchInScopeWithDefaults { WalletBalanceDetailCoroutine(viewModel)(this) }
            }
            8 -> {
                // The remote config value is used when the key is present; the literal applies
                // only when it is absent.
                val deepLinkUrl = RemoteConfig.configMap["moneyPayRegisterDeeplink"]
                    ?: "https://app.adjust.com/dsz68sf?label=LoadMoney&deeplink=moneypay%3A%2F%2Fonboarding%2F&redirect_android=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.colendi.money_pay&redirect_ios=https%3A%2F%2Fapps.apple.com%2Ftr%2Fapp%2Fmoneypay%2Fid1541353571"

                val packageManager = fragment.requireContext().packageManager
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, which sends control to the store page branch; otherwise the deep
                    // link opens.
                    packageManager.getPackageInfo("com.colendi.money_pay", 0)
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)))
                } catch (e: PackageManager.NameNotFoundException) {
                    // Opens the store URL kept in string resources.
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.money_pay_app_play_store_url))))
                }
            }
            9 -> fragment.showActivateWalletAgreement()
            6 -> fragment.checkoutFragmentBackStackManager.push(
                WalletCardsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("ARG_CHECKOUT_ID", fragment.paymentViewModel.lineId)
                        // The card number and phone are added only when non-null, so the wallet
                        // cards screen must cope with these keys being absent.
                        fragment.paymentViewModel.masterPassCard?.maskedPan?.let { putSerializable("ARG_SELECTED_CARD_NUMBER", it) }
                        fragment.userInfo?.user?.phoneNumber?.let { putSerializable("ARG_PHONE_NUMBER", it) }
                    }
                }
            )
            10 -> {
                val viewModel = fragment.paymentViewModel
                // The phone is read once before launch, and the error handler uses this captured
                // value.
                val phone = fragment.userInfo?.user?.phoneNumber
                // Failures are handled here along with the phone number, which may be
                // null.
                viewModel.launchInScopeWithDefaults(onError = { throwableValue: Throwable ->
                    if (throwableValue is ValidateUserException) {
                        // A user validation failure becomes an OTP validation request carrying the
                        // phone and the exception's bank validation flag, instead of a general
                        // error.
                        viewModel.otpValidationLiveData.value = OtpValidation(
                            phone ?: "", true, throwableValue.isBankValidation, false, false, true
                        )
                    } else {
                        // Every other failure goes to the generic error live data.
                        viewModel.errorLiveData.value = throwableValue
                    }
                }) {
                    MasterPassLinkCardCoroutine(viewModel)(this)
                }
            }
            11 -> fragment.checkoutFragmentBackStackManager.push(
                AddCreditCardToWalletFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("ARG_TOKEN", fragment.paymentViewModel.masterpassToken)
                        putSerializable("ARG_CHECKOUT_ID", fragment.paymentViewModel.lineId)
                        // The phone key is omitted when the user or phone is null.
                        fragment.userInfo?.user?.phoneNumber?.let { putSerializable("ARG_USER_PHONE_NUMBER", it) }
                    }
                }
            )
            5 -> {
                // When the selected method is closed, a dialog is shown and the choice screen is
                // not opened.
                if (fragment.paymentViewModel.isMethodClosed(fragment.paymentViewModel.selectedMethod)) {
                    fragment.requireActivity().showOkDialog(
                        fragment.getString(com.branotra.sm.R.string.all_payment_types_closed_error_text)
                    )
                } else {
                    fragment.checkoutFragmentBackStackManager.push(
                        PaymentChoiceFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("ARG_SELECTED_BAG_TYPE", fragment.paymentViewModel.bagType)
                                // The discount amount is 0 when no discount is selected.
                                putInt("ARG_DISCOUNT_AMOUNT", fragment.paymentViewModel.getSelectedDiscount()?.discountAmount ?: 0)
                                putSerializable(
                                    "ARG_SELECTED_DELIVERY_METHOD",
                                    fragment.paymentViewModel.deliveryProviderType
                                )
                            }
                        }
                    )
                }
            }
            else -> (fragment.binding as CheckoutPaymentBinding).cardRadio.isChecked = true
        }
    }
}
