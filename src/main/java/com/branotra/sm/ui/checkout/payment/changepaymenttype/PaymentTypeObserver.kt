/*
 * Routes each value the change-payment-type screen observes to a handler chosen by the integer
 * kind passed at construction, so one callable class serves many observations. Each branch casts
 * its untyped argument to the type it expects, then updates the fragment's binding views, its view
 * models, its back stack or shows a dialog. Kind 11 decides whether the wallet and loan cards are
 * shown, selectable and auto-selected, using checkout info from two view models. Kind 17 fills the
 * installment adapter and then attaches a kind 12 instance to the adapter's selection live data,
 * which writes the picked count back to the selected card. Every path returns Unit.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import android.os.Bundle
import android.view.View
import com.branotra.sm.analytics.model.salesforce.SalesForceViewedScreenEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DiscountPaymentTypeChangedEvent
import com.branotra.sm.data.checkout.model.InstallmentInfoRaw
import com.branotra.sm.data.checkout.model.InstallmentVariantRaw
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.data.checkout.model.wallet.WalletBalanceDetailResponse
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.ui.checkout.payment.PaymentSelectionMode
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.PaymentTypeRowModel
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew
import com.branotra.sm.ui.checkout.payment.wallet.WalletBalanceInfoDialogFragment
import com.branotra.sm.ui.checkout.payment.wallet.WalletBalanceState
import app.checkout.slots.ContentDialog
import app.checkout.payment3.LoanPaymentLayout
import otp.OperationType
import app.payment.PaymentChoiceState
import app.util.enums.PaymentMethod

// One observer class for all of the fragment's observed values; kind picks the handler.
class PaymentTypeObserver(
    val fragment: ChangePaymentTypeFragment,
    val kind: Int
) : (Any?) -> Any {
    /**
     * Last selectionLiveData instance that this object attached a kind 12 observer to; only kind
     * 17 reads or writes it, comparing by identity.
     */
    private var observedSelection: Any? = null

    /**
     * The when's own value is discarded and Unit is returned at the end; the casts are unchecked,
     * so an argument of the wrong type, or null where a non-null type is cast, throws instead of
     * being ignored.
     */
    override fun invoke(arg1: Any?): Any {
        when (kind) {
            0 -> {
                // A null choice state does nothing: no event is posted and the screen stays on the
                // back stack.
                arg1 ?: return Unit
                val state = fragment.changePaymentTypeViewModel
                val updatedState = ChangePaymentTypeState(
                    state.selectionMode,
                    arg1 as PaymentChoiceState,
                    false
                )
                // The event carries the current selection mode plus the new choice state and is
                // posted before this screen is popped from the checkout back stack.
                AppEventBus.post(DiscountPaymentTypeChangedEvent(updatedState))
                fragment.checkoutFragmentBackStackManager.popBackStack()
                Unit
            }
            1 -> {
                // Cast to non-null Boolean: true shows the loading overlay, false removes it from
                // layout with GONE.
                val arg1 = arg1 as Boolean
                fragment.binding.loadingInclude.loadingView.visibility =
                    if (arg1) View.VISIBLE else View.GONE
                Unit
            }
            2 -> {
                // Only the view model flag is written here; no view changes.
                fragment.changePaymentTypeViewModel.isCardFormLoading = arg1 as Boolean
            }
            3 -> {
                // The cast only checks the type and the option's content is not read, so any
                // MoneyPay option sets LOAN and enables continue.
                arg1 as MoneyPayPaymentOption
                fragment.paymentChoiceViewModel.setPaymentType(PaymentType.LOAN)
                fragment.binding.continueButton.isEnabled = true
                Unit
            }
            4 -> {
                val enabled = arg1 as Boolean
                // True leaves both cards as they are; this branch never makes a card selectable
                // again, it only turns wallet and loan off on false.
                if (enabled) {
                    Unit
                } else {
                    ChangePaymentTypeFragment.setCardSelectable(fragment.binding.walletCard, false)
                    ChangePaymentTypeFragment.setCardSelectable(fragment.binding.loanCard, false)
                }
                Unit
            }
            5 -> {
                // The first component is compared with true, so null or any non-true value takes
                // the loading branch; the amount may be null through the Int? cast.
                val (enabled, amount) = arg1 as Pair<*, *>
                if (enabled == true) {
                    fragment.binding.walletBalanceView.setWalletBalance(amount as Int?)
                    fragment.changePaymentTypeViewModel.refreshPayment()
                } else {
                    // While the balance is unavailable the view shows loading and continue stays
                    // disabled until a later true value.
                    fragment.binding.walletBalanceView.setState(WalletBalanceState.LOADING)
                    fragment.binding.continueButton.isEnabled = false
                }
                Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                arg1 as List<Nothing>
                fragment.binding.loanPaymentView.bind(
                    LoanPaymentLayout(arg1)
                )
                Unit
            }
            7 -> {
                // Kinds 7 and 15 build identical OTP screens: the flags are copied from
                // OtpValidation, the operation type is always PHONE, and the fragment is pushed on
                // the checkout back stack; null skips both.
                arg1 ?: return Unit
                val otpValidation = arg1 as OtpValidation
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
                fragment.checkoutFragmentBackStackManager.addFragment(otpFragment)
                Unit
            }
            8 -> {
                // A null response still shows the dialog, only with an empty argument bundle.
                val response = arg1 as WalletBalanceDetailResponse?
                val dialogFragment = WalletBalanceInfoDialogFragment()
                val bundle = Bundle()
                if (response != null) {
                    bundle.putParcelable("ARG_WALLET_BALANCE_DETAIL_RESPONSE", response)
                }
                dialogFragment.arguments = bundle
                dialogFragment.show(
                    fragment.parentFragmentManager,
                    "WalletBalanceInfoDialogFragment"
                )
            }
            9 -> {
                // The message must be a non-null String or the cast throws before any alert.
                fragment.showAlert(arg1 as String)
            }
            10 -> {
                // Any value, null included, clears selections, resets mode to DEFAULT and unchecks
                // both radios; only ONLINE_CARD_PAYMENT also refreshes MasterPass cards.
                arg1 as PaymentMethod?
                fragment.clearSelections()
                fragment.changePaymentTypeViewModel.selectionMode = PaymentSelectionMode.DEFAULT
                fragment.binding.onlineCardRadio.isChecked = false
                fragment.binding.walletRadio.isChecked = false
                fragment.updateCardSelection(PaymentSelectionMode.DEFAULT)
                if (arg1 == PaymentMethod.ONLINE_CARD_PAYMENT) {
                    fragment.paymentChoiceViewModel.refreshMasterPassCards(true)
                }
                Unit
            }
            11 -> {
                // The user is stored on the fragment first, so the login check further down reads
                // the same value the analytics event used.
                arg1 as UserInfo?
                fragment.userInfo = arg1
                val paymentMethod = SalesForceViewedScreenEvent.PaymentMethod(
                    fragment.changePaymentTypeViewModel.paymentMethod,
                    UserInfo.isLoggedIn(arg1)
                )
                fragment.analyticsWorker.sendEvent(paymentMethod)
                // A logged-out user gets both cards hidden and nothing auto-selected.
                if (UserInfo.isLoggedIn(fragment.userInfo)) {
                    var walletForSelection = false
                    var loanForSelection = false
                    // Wallet and loan cards are shown only for offered, open and non-conflicting types.
                    fragment.changePaymentTypeViewModel.paymentTypes.forEach { paymentType ->
                        val inGroups = fragment.changePaymentTypeViewModel.checkoutInfo?.paymentGroups
                            .orEmpty()
                            .flatMap {
                                val filterTypes = listOfNotNull(it?.paymentType)
                                it?.subPaymentTypes.orEmpty().mapNotNull { sub -> sub?.paymentType } + filterTypes
                            }.contains(paymentType)
                        // Matches by name; if any link of the chain is null the result is null,
                        // and since the checks below test == false a missing cart line hides the
                        // card.
                        val isDisabled = fragment.checkoutSharedViewModel.checkoutInfo?.cartInfo?.line
                            ?.closedPaymentTypeList
                            ?.any { it.name == paymentType.name }
                        val changeViewModel = fragment.changePaymentTypeViewModel
                        // Provider-disabled types are consulted only for MIGROS delivery;
                        // otherwise inDisabled is false and the card stays selectable.
                        val providerDisabledTypes =
                            if (changeViewModel.deliveryProviderType == DeliveryProviderType.MIGROS) {
                                changeViewModel.checkoutInfo?.actionDisabledPaymentTypesMap?.migrosDeliveryProvider
                            } else {
                                null
                            }
                        // Types also in the cart's disabledPaymentTypeList are removed first, so
                        // only the remaining provider-disabled types make the card unselectable.
                        val inDisabled = providerDisabledTypes
                            ?.filterNotNull()
                            ?.filter { type ->
                                !changeViewModel.checkoutInfo?.cartInfo?.line?.disabledPaymentTypeList
                                    .orEmpty()
                                    .contains(type)
                            }
                            .orEmpty()
                            .any { it.name == paymentType.name }
                        // The wallet conflict comes from a top-level group and the loan conflict
                        // from a subtype of any group, both read from the shared view model, while
                        // inGroups uses this screen's view model.
                        val walletGroup = fragment.checkoutSharedViewModel.checkoutInfo?.paymentGroups?.find {
                            it?.paymentType == PaymentType.WALLET_INTERNAL
                        }
                        val hasWalletConflict = fragment.changePaymentTypeViewModel.isConflicting(
                            walletGroup?.hasConflict,
                            walletGroup?.conflicts
                        )
                        val loanGroup = fragment.checkoutSharedViewModel.checkoutInfo?.paymentGroups
                            ?.flatMap { it?.subPaymentTypes.orEmpty() }
                            ?.find { it?.paymentType == PaymentType.LOAN }
                        val hasLoanConflict = fragment.changePaymentTypeViewModel.isConflicting(
                            loanGroup?.hasConflict,
                            loanGroup?.conflicts
                        )
                        // When the matching conflict check is true the card's visibility and
                        // selectability are left as they were.
                        when (paymentType) {
                            PaymentType.WALLET_INTERNAL -> {
                                if (!hasWalletConflict) {
                                    fragment.binding.walletCard.visibility =
                                        if (inGroups && isDisabled == false) View.VISIBLE else View.GONE
                                    ChangePaymentTypeFragment.setCardSelectable(
                                        fragment.binding.walletCard, !inDisabled
                                    )
                                }
                            }
                            PaymentType.LOAN -> {
                                if (!hasLoanConflict) {
                                    fragment.binding.loanCard.visibility =
                                        if (inGroups && isDisabled == false) View.VISIBLE else View.GONE
                                    ChangePaymentTypeFragment.setCardSelectable(
                                        fragment.binding.loanCard, !inDisabled
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                        // Each flag is set only by its own entry of paymentTypes. Wallet and loan
                        // differ only in which conflict check applies.
                        if (paymentType == PaymentType.WALLET_INTERNAL) walletForSelection =
                            inGroups && isDisabled == false && !inDisabled && !hasWalletConflict
                        if (paymentType == PaymentType.LOAN) loanForSelection =
                            inGroups && isDisabled == false && !inDisabled && !hasLoanConflict
                    }
                    // Wallet wins over loan, so at most one type is added here, and groups are
                    // synced only when one was.
                    if (walletForSelection) {
                        fragment.changePaymentTypeViewModel.autoSelectedTypes.add(PaymentType.WALLET_INTERNAL)
                    } else if (loanForSelection) {
                        fragment.changePaymentTypeViewModel.autoSelectedTypes.add(PaymentType.LOAN)
                    }
                    if (walletForSelection || loanForSelection) {
                        fragment.changePaymentTypeViewModel.syncPaymentGroups()
                    }
                } else {
                    fragment.binding.walletCard.visibility = View.GONE
                    fragment.binding.loanCard.visibility = View.GONE
                }
            }
            12 -> {
                // The first component is ignored; the count may be null through the Int? cast.
                val (_, counter) = arg1 as Pair<*, *>
                val selectedCardState =
                    fragment.paymentChoiceViewModel.selectedPaymentTypeSource.value
                when (selectedCardState) {
                    PaymentType.MASTERPASS_CARD -> {
                        // For MasterPass the picked count goes into a copy of the source
                        // selection, written to masterPassCardSelection; without a source
                        // selection nothing is written.
                        fragment.paymentChoiceViewModel.masterPassCardSelectionSource.value?.let { selectedMasterCard ->
                            fragment.paymentChoiceViewModel.masterPassCardSelection.value =
                                selectedMasterCard.copy(installmentAmount = counter as Int?)
                        }
                    }
                    // For an existing card the count is stored in the card form fields; any other
                    // type only refreshes the adapter.
                    PaymentType.EXISTING_CARD -> {
                        fragment.paymentChoiceViewModel.cardFormFields.installmentCount =
                            counter as Int?
                    }
                    else -> Unit
                }
                fragment.installmentAdapter.notifyDataSetChanged()
                Unit
            }
            13 -> {
                // A throwable with no message shows the text "null", since toString on a null
                // String yields that.
                val message = (arg1 as Throwable).message.toString()
                fragment.showToast(message)
                // After the toast the list scrolls back to the currently selected type.
                fragment.paymentTypesAdapter.scrollToSelectedType()
                Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                arg1 as List<PaymentTypeRowModel>
                // Rows without subtypes are dropped when conflicting; rows with subtypes keep only
                // non-conflicting ones and are dropped if none remain. Example: subtypes A
                // (conflicting) and B keep the row with [B] and add B to autoSelectedTypes.
                val sortedList = arg1.mapNotNull { paymentType ->
                    if (paymentType.subPaymentTypes.isNullOrEmpty()) {
                        if (fragment.changePaymentTypeViewModel.isConflicting(
                                paymentType.hasConflict,
                                paymentType.conflicts
                            )
                        ) null else paymentType
                    } else {
                        val filteredSub = paymentType.subPaymentTypes?.filter { subPaymentType ->
                            !fragment.changePaymentTypeViewModel.isConflicting(
                                subPaymentType?.hasConflict,
                                subPaymentType?.conflicts
                            )
                        }
                        if (filteredSub.isNullOrEmpty()) null
                        else {
                            filteredSub.forEach { subPaymentType ->
                                subPaymentType?.paymentType?.let { subType ->
                                    fragment.changePaymentTypeViewModel
                                        .autoSelectedTypes.add(subType)
                                }
                            }
                            paymentType.copy(subPaymentTypes = filteredSub)
                        }
                    }
                }
                val adapter = fragment.paymentTypesAdapter
                adapter.items = sortedList
                adapter.notifyDataSetChanged()
                // The check reads the incoming list, not the filtered one, and this branch only
                // ever makes the container visible.
                if (arg1.isNotEmpty()) {
                    fragment.binding.paymentTypesContainer.visibility = View.VISIBLE
                }
            }
            15 -> {
                arg1 ?: return Unit
                val otpValidation = arg1 as OtpValidation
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
                fragment.checkoutFragmentBackStackManager.addFragment(otpFragment)
                Unit
            }
            16 -> {
                // Null or NONE disables continue; any other type enables it.
                arg1 as PaymentType?
                fragment.binding.continueButton.isEnabled =
                    arg1 != null && arg1 != PaymentType.NONE
                Unit
            }
            17 -> {
                arg1 ?: return Unit
                // The first component is ignored; the second must be InstallmentInfoRaw or the
                // cast throws.
                val (_, installmentInfo) = arg1 as Pair<*, *>
                installmentInfo as InstallmentInfoRaw
                if (installmentInfo.available) {
                    val variants: List<InstallmentVariantRaw>? = installmentInfo.variants
                    // Unavailable info or an empty variant list marks the payment invalid and
                    // leaves the adapter's previous content untouched.
                    if (!variants.isNullOrEmpty()) {
                        fragment.paymentChoiceViewModel.isPaymentValid.value = true
                        val adapter = fragment.installmentAdapter
                        // Reads the count from the same places kind 12 writes to: card form fields
                        // for an existing card, the MasterPass source selection otherwise, else
                        // null.
                        val selectedCount = when (
                            fragment.paymentChoiceViewModel.selectedPaymentTypeSource.value
                        ) {
                            PaymentType.EXISTING_CARD ->
                                fragment.paymentChoiceViewModel.cardFormFields.installmentCount
                            PaymentType.MASTERPASS_CARD ->
                                fragment.paymentChoiceViewModel.masterPassCardSelectionSource.value?.installmentAmount
                            else -> null
                        }
                        adapter.selectedCount = selectedCount
                        adapter.variants.clear()
                        adapter.variants.addAll(variants)
                        adapter.notifyDataSetChanged()
                        // The same adapter instance again, refreshed a second time after its total
                        // amount is set.
                        val totalAdapter = fragment.installmentAdapter
                        totalAdapter.totalAmount = fragment.paymentChoiceViewModel.payableAmount
                        totalAdapter.notifyDataSetChanged()
                        // Installment selection is observed only after variants are shown, by one
                        // kind 12 observer per selectionLiveData instance. Kind 12 then writes the
                        // picked count back to the selected card.
                        if (observedSelection !== fragment.installmentAdapter.selectionLiveData) {
                            // Repeated kind 17 values with the same live data add no further
                            // observers; a new live data instance gets its own.
                            observedSelection = fragment.installmentAdapter.selectionLiveData
                            fragment.observe(
                                fragment.installmentAdapter.selectionLiveData,
                                PaymentTypeObserver(fragment, 12)
                            )
                        }
                    } else {
                        fragment.paymentChoiceViewModel.isPaymentValid.value = false
                    }
                } else {
                    fragment.paymentChoiceViewModel.isPaymentValid.value = false
                }
            }
            else -> {
                // Any kind above 17 shows a content dialog with the argument as its text; a
                // non-String argument throws.
                ContentDialog(fragment.requireContext(), arg1 as String).show()
            }
        }
        return Unit
    }
}
