/*
 * Turns values from the checkout payment screen's observers and callbacks into UI actions on a
 * CheckoutPaymentFragment. The caseId given at construction picks the action. The value is cast to
 * the type that case expects, so a value of another type throws ClassCastException. Cases update
 * binding views, open agreement, OTP, 3D, wallet and registration screens through the fragment's
 * managers or its checkout back stack, send analytics through the fragment's analytics worker, and
 * show an error dialog for any caseId above 28. Most cases read the binding, the view lifecycle
 * owner or requireActivity, so invoke must run while the fragment's view exists.
 */
package com.branotra.sm.ui.checkout.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.R
import androidx.core.os.bundleOf
import app.binding2.CheckoutPaymentBinding
import app.binding2.SwitchRowBinding
import app.order.state.CartState
import com.google.android.material.button.MaterialButton
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.AnalyticsEventTask2
import com.branotra.sm.analytics.EventTask
import com.branotra.sm.analytics.PurchaseAnalyticsTask
import com.branotra.sm.analytics.model.salesforce.SalesForceViewedScreenEvent
import com.branotra.sm.data.checkout.exception.CheckoutTimeExpiredException
import com.branotra.sm.data.checkout.exception.ShortFallOrderException
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.data.checkout.model.wallet.WalletBalanceDetailResponse
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel
import com.branotra.sm.data.model.response.checkout.GarantiPayPaymentResponseItem
import com.branotra.sm.data.model.response.checkout.ThreeDSecureResponse
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.database.model.OrderNote
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.ui.checkout.payment.adapters.pointcheques.model.PointsChequesRowModel
import com.branotra.sm.ui.checkout.payment.ccthreed.CreditCardThreeDFragment
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew
import com.branotra.sm.ui.checkout.payment.wallet.BlockedUserLayout
import com.branotra.sm.ui.checkout.payment.wallet.WalletBalanceInfoDialogFragment
import com.branotra.sm.ui.checkout.payment.wallet.WalletBalanceState
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment
import com.branotra.sm.ui.common.unavailableitems.UnavailableItemsDialog
import com.branotra.sm.ui.common.unavailableitems.UnavailableOrigin
import com.branotra.sm.ui.etaqueue.EtaQueueDialogFragment
import com.branotra.sm.ui.kurban.KurbanSlaughteringConditionsBottomSheetDialogFragment
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.util.ext.createLoadingDialog
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.isLottery
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.isYemek
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.showAlertDialog
import com.branotra.sm.util.ext.showOkDialog
import app.company.RemoteConfig
import app.payment.AppliedState
import app.widget.NoteSaveState
import otp.OperationType
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import io.reactivex.Completable

/**
 * Holds the target fragment and a case number that never change after construction, so an instance
 * runs the same branch every time it is invoked as a one-argument function.
 */
class CheckoutPaymentCallback(
    val fragment: CheckoutPaymentFragment,
    val caseId: Int,
) : (Any?) -> Unit {
    /**
     * Numbers 0 through 28 each have their own branch. Every other number, negative ones included,
     * reaches the else branch with the wallet validation error dialog.
     */
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                // A null count becomes 0, so the digital code row is hidden for null, 0 or a
                // negative size. For example, 3 shows it and 0 hides it.
                val size = (value as Int?) ?: 0
                (fragment.binding as CheckoutPaymentBinding).summary.constraintLayoutDigitalCode.visibility =
                    if (size <= 0) View.GONE else View.VISIBLE
            }
            1 -> {
                // When the decision says a discount was applied, the discount state is set to
                // applied and the cart is refreshed from the response's checkout info if present.
                // selectLoanPayment runs in every case, even for a null response or no applied
                // discount.
                val response = value as CheckoutDiscountDecisionModel?
                if (response != null && response.hasAppliedDiscount == true) {
                    fragment.handleDiscountEvent(AppliedState())
                    response.checkoutInfo?.let(fragment::onCartUpdated)
                }
                fragment.selectLoanPayment()
            }
            2 -> {
                // Applies the discount decision in the same way as case 1, then selects the other
                // payment method with false, also regardless of the response.
                val response = value as CheckoutDiscountDecisionModel?
                if (response != null && response.hasAppliedDiscount == true) {
                    fragment.handleDiscountEvent(AppliedState())
                    response.checkoutInfo?.let(fragment::onCartUpdated)
                }
                fragment.selectOtherPayment(false)
            }
            3 -> {
                // A null value throws on this cast, so this case needs a saved note.
                val orderNote = value as OrderNote
                (fragment.binding as CheckoutPaymentBinding).couponList.etNote.setText(orderNote.note)

                // The save button is made visible only outside quick payment. Its state is set to
                // the note-list state either way, so in quick payment it keeps its previous
                // visibility.
                if (fragment.checkoutViewModel.isQuickPaymentMethod.not()) {
                    (fragment.binding as CheckoutPaymentBinding).couponList.btnSave.visibility = View.VISIBLE
                }
                (fragment.binding as CheckoutPaymentBinding).couponList.btnSave.applyState(NoteSaveState.NOTE_LIST)
            }
            4 -> {
                val text = value as String?
                fragment.requireActivity().showOkDialog(text)
            }
            5 -> {
                val response = value as String
                // The dialog gets the fragment as its target with request code 0 and is shown on
                // the parent fragment manager under a fixed tag. Its body is the response text and
                // its title is the pre-information agreement string.
                val title = fragment.getString(StringResources.pre_info_agreement)
                val arguments = AgreementDialogFragment.Arguments(title, response, null, 0)
                val bundle = Bundle()
                bundle.putParcelable("ARGS_ARGUMENT_DIALOG", arguments)
                val dialogFragment = AgreementDialogFragment()
                dialogFragment.arguments = bundle
                dialogFragment.setTargetFragment(fragment, 0)
                dialogFragment.show(fragment.parentFragmentManager, "AgreementDialogFragment")
            }
            6 -> {
                // The value becomes the bottom sheet's tag argument. The sheet gets a
                // CheckoutActionHandler with case 12 and is shown with showNow, so it is attached
                // to the child manager before this branch returns.
                val tag = value as String
                val childFragmentManager = fragment.childFragmentManager
                KurbanSlaughteringConditionsBottomSheetDialogFragment(CheckoutActionHandler(fragment, 12), tag)
                    .showNow(childFragmentManager, "KurbanSlaughteringConditionsBottomSheetDialogFragment")
            }
            7 -> {
                val response = value as String
                // Uses the same dialog setup as case 5, but the title comes from the kvkk_title
                // string.
                val title = fragment.getString(StringResources.kvkk_title)
                val arguments = AgreementDialogFragment.Arguments(title, response, null, 0)
                val bundle = Bundle()
                bundle.putParcelable("ARGS_ARGUMENT_DIALOG", arguments)
                val dialogFragment = AgreementDialogFragment()
                dialogFragment.arguments = bundle
                dialogFragment.setTargetFragment(fragment, 0)
                dialogFragment.show(fragment.parentFragmentManager, "AgreementDialogFragment")
            }
            8 -> {
                val response = value as String
                // Cases 8 to 11 pass a string resource id, not resolved text, to
                // showAgreementDialog along with the content. Only the title resource differs
                // between them.
                val title = StringResources.insurance_distance_sales_agreement
                fragment.showAgreementDialog(title, response)
            }
            9 -> {
                val response = value as String
                val title = StringResources.insurance_information_text
                fragment.showAgreementDialog(title, response)
            }
            10 -> {
                val response = value as String
                val title = StringResources.insurance_personal_data_text
                fragment.showAgreementDialog(title, response)
            }
            11 -> {
                val response = value as String
                val title = StringResources.insurance_product_card
                fragment.showAgreementDialog(title, response)
            }
            12 -> {
                // Handles a finished order in a fixed order: reset the order state, send one
                // analytics task, then rebuild the checkout stack around the success screen.
                val orderInfo = value as OrderInfo
                // Sets the order state holder back to CartState before any analytics or
                // navigation.
                fragment.paymentViewModel.orderStateHolder.state.value = CartState
                // Sends exactly one analytics task, chosen in this order: food company, lottery
                // company, or any other type. Each task is wrapped in Completable.fromAction and
                // handed to the worker's runTask.
                val companyType = fragment.companyStore.company
                if (companyType.isYemek()) {
                    // Only the food company type also clears the food cart subject.
                    // eventBus is the food cart subject (the DI graph passes foodCartSubjectProvider there).
                    @Suppress("UNCHECKED_CAST")
                    (fragment.paymentViewModel.eventBus as io.reactivex.subjects.BehaviorSubject<FoodCartInfo>).onNext(FoodCartInfo.EMPTY)
                    val tracker = fragment.analyticsWorker
                    // The order-completed event takes the order and the applied coupon (the selected discount's title).
                    val task = AnalyticsEventTask2(tracker, orderInfo, fragment.paymentViewModel.getSelectedDiscount()?.title, 8)
                    tracker.runTask(Completable.fromAction(task))
                } else if (companyType.isLottery()) {
                    val tracker = fragment.analyticsWorker
                    // The lottery purchase task takes only the order and no coupon or switch
                    // values.
                    val task = PurchaseAnalyticsTask(tracker, orderInfo, 0)
                    tracker.runTask(Completable.fromAction(task))
                } else {
                    val tracker = fragment.analyticsWorker
                    // The coupon (selected discount's title) and the do-not-ring and contactless switches
                    // are read from the binding before the back stack is cleared below.
                    val coupon = fragment.paymentViewModel.getSelectedDiscount()?.title
                    val addressSelected =
                        (fragment.binding as CheckoutPaymentBinding).addressView.isAnySwitchChecked()
                    val invoiceChecked =
                        (fragment.binding as CheckoutPaymentBinding).addressView.leaveToDoorSwitchView.isChecked
                    val task = EventTask(tracker, orderInfo, coupon, addressSelected, invoiceChecked, 1)
                    tracker.runTask(Completable.fromAction(task))
                }
                // Wraps the order in success arguments stored under the KeyArgs key.
                val checkoutSuccessArgs = CheckoutSuccessFragment.CheckoutSuccessArgs(orderInfo)
                val successFragment = CheckoutSuccessFragment()
                successFragment.arguments = bundleOf("KeyArgs" to checkoutSuccessArgs)
                val backStackManager = fragment.checkoutFragmentBackStackManager
                // Clear the checkout back stack before showing the success screen
                backStackManager.clear()
                // Must follow clear, so that the success screen is pushed onto the emptied stack
                // and is not removed by the clear.
                backStackManager.push(successFragment)
            }
            13 -> {
                // Needs a non-null throwable and picks the reaction by exception type.
                val throwable = value as Throwable
                when (throwable) {
                    is ShortFallOrderException -> {
                        // Shortfall items come first, then unavailable items, and a null list
                        // counts as empty. For example, 2 shortfall items and 1 unavailable item
                        // give an array of 3.
                        val unavailableItems =
                            (throwable.shortfallItems.orEmpty() + throwable.unavailableItems.orEmpty()).toTypedArray()

                        val arg = Bundle().apply {
                            putParcelableArray(
                                "ARG_UNAVAILABLE_ITEMS",
                                unavailableItems,
                            )
                            // From checkout the price left for checkout is always passed as 0.
                            putInt(
                                "ARG_PRICE_LEFT_FOR_CHECKOUT",
                                0,
                            )
                            putSerializable(
                                "ARG_SOURCE_FRAGMENT",
                                UnavailableOrigin.CHECKOUT,
                            )
                        }
                        UnavailableItemsDialog().run {
                            arguments = arg
                            // Going to the cart starts HomeActivity on the cart tab and finishes checkout, so
                            // back does not return here.
                            tracer = {
                                val intent = com.branotra.sm.ui.home.activity.HomeActivityIntents.createIntent(
                                    fragment.requireContext(),
                                    com.branotra.sm.ui.home.activity.HomeActivity.NavArg.ToCart(false),
                                    2
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                fragment.startActivity(intent)
                                fragment.requireActivity().finish()
                            }
                            // Inside run, tag resolves to the dialog's own Fragment tag, which is
                            // null until it is added, so the dialog is shown with that value.
                            show(fragment.childFragmentManager, tag)
                        }
                    }
                    is CheckoutTimeExpiredException -> {
                        fragment.checkoutViewModel.pendingActions.call() // the activity shows the time-expired state
                    }
                    else -> {
                        val activity = fragment.requireActivity()
                        // Any other error goes through getErrorMessage to become user-facing text,
                        // which is shown in an OK dialog.
                        activity.showOkDialog(getErrorMessage(fragment.requireContext(), throwable))
                    }
                }
            }

            14 -> {
                // A null response does nothing.
                val response = value as GarantiPayPaymentResponseItem?

                if (response != null) {
                    try {
                        // Builds the link from the response's Android deep link with the payment
                        // id, merchant id and terminal id appended as query parameters, in that
                        // order.
                        val url =
                            response.androidDeepLink + "?garantiPayId=" + response.gpid + "&merchantId=" + response.merchantId + "&terminalId=" + response.terminalId
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // Starts the target app in a new task and clears any activities above an
                        // existing instance of it.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        fragment.startActivity(intent)
                    } catch (exception: Exception) {
                        // Any exception from parsing or starting the activity, such as no app
                        // handling the link, is posted to the view model as a general UI error and
                        // does not propagate.
                        fragment.paymentViewModel.postError(UIException(StringResources.error_message_general))
                    }
                }
            }
            15 -> {
                // The user, null when none, is stored on the fragment before the analytics event
                // and before updatePaymentMethod, which runs last.
                val response = value as UserInfo?
                fragment.userInfo = response
                // GUESS: this version's event takes a checkout id, which no checkout model here
                // carries, so the page is sent without the id suffix.
                fragment.analyticsWorker.trackSalesForce(
                    SalesForceViewedScreenEvent.PaymentMethod(
                        null,
                        UserInfo.isLoggedIn(response),
                    ),
                )
                fragment.updatePaymentMethod()
            }
            16 -> {
                // The agreement text goes into the dialog's arguments under ARG_AGREEMENT_CONTENT,
                // and the fragment is set as its target.
                val response = value as String
                MoneyPayAgreementDialogFragment().also {
                    it.arguments = Bundle().apply {
                        putString("ARG_AGREEMENT_CONTENT", response)
                    }
                    it.setTargetFragment(fragment, 0)
                }
                    .show(fragment.parentFragmentManager, "MoneyPayAgreementDialogFragment")
            }
            17 -> {
                // A null validation does nothing. Otherwise each flag of the validation is copied
                // into the OTP screen's arguments, the operation type is always PHONE, and the
                // screen is pushed on the checkout back stack.
                val otpValidation = value as OtpValidation?
                if (otpValidation != null) {
                    val backStackManager = fragment.checkoutFragmentBackStackManager
                    val bundle = Bundle()
                    val otpFragment = OTPFragmentNew()
                    bundle.putString("ARG_PHONE_NUMBER", otpValidation.phoneNumber)
                    bundle.putBoolean("ARG_IS_BANK_VALIDATION", otpValidation.isBankValidation)
                    bundle.putBoolean("ARG_IS_MP_OTP", otpValidation.isMasterpassSdkOtp)
                    bundle.putBoolean("ARG_IS_PAYMENT", otpValidation.isPayment)
                    bundle.putBoolean("ARG_IS_UPDATING_MP_USER", otpValidation.isUpdatingMasterPassUser)
                    bundle.putSerializable("ARG_OPERATION_TYPE", OperationType.PHONE)
                    bundle.putBoolean("ARG_IS_WALLET", otpValidation.isWallet)
                    otpFragment.arguments = bundle
                    backStackManager.push(otpFragment)
                }
            }
            18 -> {
                // The value is ignored. This case only opens the registration dialog.
                // GUESS (MccRegistrationDialog and FragmentActionCallback exist nowhere): the project's
                // MCC registration screen opens over checkout, as the money landing page opens it.
                val registration = MccRegistrationFragment()
                // The registration screen opens with the cart-page source and isCheckout set to
                // true, and is then pushed on the checkout back stack.
                registration.arguments = bundleOf(
                    "MccRegistrationFragmentArgs" to MccRegistrationFragment.Args(MccSource.CART_PAGE, isCheckout = true)
                )
                fragment.checkoutFragmentBackStackManager.push(registration)
            }
            19 -> {
                val threeDSecureResponse = value as ThreeDSecureResponse?
                if (threeDSecureResponse != null) {
                    // The 3D form is the response's key. Nothing happens if the response or its
                    // key is null.
                    val threeDWebFormResponse = threeDSecureResponse.key
                    if (threeDWebFormResponse != null) {
                        val handler = CheckoutActionHandler(fragment, 0)
                        // The listener is registered on the parent manager before the 3D screen is
                        // pushed, and it is bound to the view lifecycle, so it goes away when the
                        // view is destroyed. A result under KEY_RESULT runs CheckoutActionHandler
                        // case 0, and the result bundle is ignored.
                        fragment.parentFragmentManager.setFragmentResultListener(
                            "KEY_RESULT",
                            fragment.viewLifecycleOwner,
                            // GUESS (ResultListenerAdapter exists nowhere): the 3D result runs the handler.
                            { _, _ -> handler() },
                        )
                        val threeDFragment = CreditCardThreeDFragment()
                        threeDFragment.arguments =
                            bundleOf("KEY_ARGS" to CreditCardThreeDFragment.Args(threeDWebFormResponse))
                        fragment.checkoutFragmentBackStackManager.push(threeDFragment)
                    }
                }
            }
            20 -> {
                val activity = fragment.requireActivity()
                // showAlertDialog may return null, and then nothing is shown. The dialog has no
                // negative button, and OK runs CheckoutActionHandler case 1.
                activity.showAlertDialog(
                    title = null,
                    message = fragment.getString(StringResources.order_addition_main_order_error),
                    positiveText = fragment.getString(StringResources.ok),
                    negativeText = null,
                    positiveAction = CheckoutActionHandler(fragment, 1),
                )?.show()
            }
            21 -> {
                // True shows the ETA queue dialog before going on. False submits the payment at
                // once.
                val isEta = value as Boolean
                if (isEta) {
                    val childFragmentManager = fragment.childFragmentManager
                    val listener = ContinueCheckoutListener(fragment, 1)
                    // The tag lookup stops a second dialog from opening while one is attached, for
                    // example on a repeated emission. The continue listener is registered only for
                    // a new dialog, and before showNow, so the listener is in place while the
                    // dialog is open.
                    if (childFragmentManager.findFragmentByTag("EtaQueueDialogFragment") == null) {
                        val dialogFragment = EtaQueueDialogFragment()
                        childFragmentManager.setFragmentResultListener(
                            "CONTINUE_CHECKOUT_REQUEST_KEY",
                            fragment.viewLifecycleOwner,
                            listener,
                        )
                        dialogFragment.showNow(
                            childFragmentManager,
                            "EtaQueueDialogFragment",
                        )
                    }
                } else {
                    fragment.submitPayment()
                }
            }

            22 -> {
                // The coupon section ignores clicks while loading: true makes it not clickable and
                // false makes it clickable again.
                val isLoading = value as Boolean
                (fragment.binding as CheckoutPaymentBinding).couponSection.root.isClickable =
                    isLoading.not()
            }

            23 -> {
                // The value is ignored, and the delivery fee is refreshed on every emission.
                fragment.updateDeliveryFee()
            }

            24 -> {
                // A null message is passed to the blocked-user layout as is.
                val blockedMessage = value as String?

                (fragment.binding as CheckoutPaymentBinding).walletView.showState(BlockedUserLayout(blockedMessage))
            }

            25 -> {
                // Unchecked cast. The first element is a success flag and the second the balance.
                // Only a first element of exactly true shows the balance and then launches the
                // view model's token fetch in its scope. Null or false shows the plain
                // WalletBalanceState.
                val response = value as Pair<Boolean?, Int?>

                if (response.first == true) {
                    (fragment.binding as CheckoutPaymentBinding).walletView.setWalletBalance(response.second)
                    val viewModel = fragment.paymentViewModel
                    viewModel.launchInScopeWithDefaults {
                        viewModel.fetchMasterpassTokenIfNeeded()
                    }
                } else {
                    (fragment.binding as CheckoutPaymentBinding).walletView.showState(WalletBalanceState)
                }
            }

            26 -> {
                // The card stays hidden unless a row has isDisabled not equal to true (null counts
                // as enabled), the method is not quick payment, and the config string passes
                // isTrueString. For example, rows with isDisabled true and null show the card when
                // the config is enabled.
                val disabledPresent = value as java.util.ArrayList<PointsChequesRowModel>
                val pointChequesView = (fragment.binding as CheckoutPaymentBinding).summary.cardView
                var visibility = View.GONE
                // Shown only when at least one cheque is selectable and the remote config enables it
                if (disabledPresent.isNotEmpty() && disabledPresent.any { it.isDisabled != true }) {
                    if (fragment.checkoutViewModel.isQuickPaymentMethod.not()) {
                        // A missing config key gives null, which orFalse turns into false, so the
                        // card stays hidden.
                        val configValue = RemoteConfig.configMap["checkoutPointCheques"] as String?
                        if ((configValue?.isTrueString()).orFalse()) {
                            visibility = View.VISIBLE
                        }
                    }
                }
                pointChequesView.visibility = visibility
            }
            27 -> {
                // Same flow as case 17: a null validation does nothing, and otherwise an OTP
                // screen with the PHONE operation type is pushed.
                val otpValidation = value as OtpValidation?
                if (otpValidation != null) {
                    val backStackManager = fragment.checkoutFragmentBackStackManager
                    val bundle = Bundle()
                    val otpFragment = OTPFragmentNew()
                    bundle.putString("ARG_PHONE_NUMBER", otpValidation.phoneNumber)
                    bundle.putBoolean("ARG_IS_BANK_VALIDATION", otpValidation.isBankValidation)
                    bundle.putBoolean("ARG_IS_MP_OTP", otpValidation.isMasterpassSdkOtp)
                    bundle.putBoolean("ARG_IS_PAYMENT", otpValidation.isPayment)
                    bundle.putBoolean("ARG_IS_UPDATING_MP_USER", otpValidation.isUpdatingMasterPassUser)
                    bundle.putSerializable("ARG_OPERATION_TYPE", OperationType.PHONE)
                    bundle.putBoolean("ARG_IS_WALLET", otpValidation.isWallet)
                    otpFragment.arguments = bundle
                    backStackManager.push(otpFragment)
                }
            }

            28 -> {
                // A null response still opens the info dialog, with an empty argument bundle.
                val response = value as WalletBalanceDetailResponse?
                val dialog = WalletBalanceInfoDialogFragment()
                val args = Bundle()
                if (response != null) {
                    args.putParcelable("ARG_WALLET_BALANCE_DETAIL_RESPONSE", response)
                }
                dialog.arguments = args
                dialog.show(fragment.parentFragmentManager, "WalletBalanceInfoDialogFragment")
            }

            else -> {
                // The fallback takes the value as the message text. If createLoadingDialog returns
                // null, nothing is shown.
                val message = value as String?
                val dialog = fragment.createLoadingDialog(LayoutIds.wallet_balance_validation_error_layout)
                if (dialog != null) {
                    val tvMessage: TextView = dialog.findViewById(ViewIds.tvMessage)
                    val buttonOk: MaterialButton = dialog.findViewById(ViewIds.buttonOk)
                    val context = fragment.requireContext()
                    val typedValue = TypedValue()
                    // The OK button is tinted with the theme's colorPrimary. resolveRefs is true,
                    // so a reference attribute resolves to its final color value in data.
                    context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                    buttonOk.setBackgroundColor(typedValue.data)
                    tvMessage.text = message
                    // OK closes the dialog through its onBackPressed.
                    buttonOk.setOnClickListener { dialog.onBackPressed() }
                    dialog.show()
                }
            }
        }
    }
}
