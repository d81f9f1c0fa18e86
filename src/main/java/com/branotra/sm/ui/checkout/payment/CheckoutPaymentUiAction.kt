/*
 * Routes checkout payment screen updates through one callback. The integer fixed at construction
 * picks the branch that handles each value passed to invoke, so each instance serves one kind of
 * update. Every branch casts the untyped argument to the type it expects. It then writes to the
 * fragment's CheckoutPaymentBinding, updates the payment or checkout view model, or builds and
 * shows a dialog. Dialog branches attach DiscountDialogClickListener or DialogOkClickListener with
 * their own integer codes, and some branches start coroutines through launchInScopeWithDefaults.
 * Any action number not matched by 0 to 20, including negatives and values above 20, lands in the
 * bag-type branch.
 */
package com.branotra.sm.ui.checkout.payment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding2.CheckoutPaymentBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel
import com.branotra.sm.data.model.request.checkout.ActionDetailsModel
import com.branotra.sm.data.model.request.checkout.CheckDiscountResponse
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.request.checkout.RemovableDiscountType
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.colorMatch
import com.branotra.sm.util.ext.createLoadingDialog
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.view.OrderNoteButton
import discount.Discount
import androidx.core.os.bundleOf
import app.checkout.payment3.BlockedUserLayout
import app.checkout.payment3.EmptyState
import app.checkout.payment3.LoanPaymentLayout
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.widget.NoteSaveState
import java.util.Objects

/**
 * The fragment provides the binding, both view models and the shared fields that branches read and
 * write, such as initialized and selectedPosition. The action is set once and never changes, so a
 * new instance is needed for each kind of update.
 */
class CheckoutPaymentUiAction(
    val fragment: CheckoutPaymentFragment,
    val action: Int,
) : Function1<Any?, Unit> {

    /**
     * The argument's expected type depends entirely on the action: a value of the wrong type
     * throws at the cast in its branch, and so does a null value for a branch that casts to a
     * non-null type.
     */
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                // Action 0 takes an invoice address. An empty or null name skips
                // setInvoiceAddress, so the view keeps whatever invoice address it showed before.
                val it = it as InvoiceAddressDetailModel
                if (!it.name.isNullOrEmpty()) {
                    (fragment.binding as CheckoutPaymentBinding).addressView.setInvoiceAddress(it.name)
                }
                // Only for the LOTTERY company is the shipment address also filled from the same
                // model. invoiceAddressRequired is passed as null when checkoutInfo has not been
                // loaded. On an enum constant, === gives the same result as ==.
                if (fragment.companyStore.company === CompanyStore.CompanyType.LOTTERY) {
                    (fragment.binding as CheckoutPaymentBinding).addressView.setShipmentAddressLottery(
                        it.name, it.fullAddress,
                        fragment.checkoutViewModel.checkoutInfo?.invoiceAddressRequired
                    )
                }
                (fragment.binding as CheckoutPaymentBinding).addressView.setInvoiceType(it.invoiceType)
            }

            1 -> {
                // Action 1 takes a CheckDiscountResponse and builds a dialog that offers a choice
                // between the coupon discount and a removable discount of another kind.
                val paymentResponseDiscount = it as CheckDiscountResponse
                // createLoadingDialog may return null, and the ?.run below then skips everything,
                // so no dialog is shown and no listeners are attached.
                val discountConflictDialog = fragment.createLoadingDialog(LayoutIds.layout_discount_conflict_dialog
                )

                discountConflictDialog?.run {
                    val textViewConflictDiscountMessage: MaterialTextView =
                        discountConflictDialog.findViewById(ViewIds.textViewConflictDiscountMessage)

                    val textViewCouponDiscount: MaterialTextView =
                        discountConflictDialog.findViewById(ViewIds.textViewCouponDiscount)

                    val textViewRemovableDiscount: MaterialTextView =
                        discountConflictDialog.findViewById(ViewIds.textViewRemovableDiscount)

                    val iconCloseDiscountConflictDialog: ShapeableImageView =
                        discountConflictDialog.findViewById(ViewIds.iconCloseDiscountConflictDialog)

                    // The success color is passed to each colorMatch call below together with the
                    // matching amount label.
                    val code = ContextCompat.getColor(
                        fragment.requireContext(),
                        ColorResources.system_color_success_600
                    )

                    val couponDiscountOptionText =
                        fragment.getString(
                            StringResources.checkout_discount_conflict_dialog_coupon_option_text,
                            paymentResponseDiscount.discountAmountLabel
                        )

                    // orEmpty turns a null discountAmountLabel into an empty string before it is
                    // passed as the match text, while getString above receives the raw label.
                    textViewCouponDiscount.text = colorMatch(
                        code,
                        couponDiscountOptionText,
                        paymentResponseDiscount.discountAmountLabel.orEmpty()
                    )

                    // This is the same fallback as above, for the removable label used in the
                    // second colorMatch call.
                    val removableDiscount =
                        paymentResponseDiscount.removableDiscountAmountLabel ?: ""

                    // The message names the conflicting discount kind by inserting a kind-specific
                    // string into one shared template. A null removableDiscountType leaves the
                    // message empty.
                    val coupleDiscountTypeText = when (paymentResponseDiscount.removableDiscountType) {
                        RemovableDiscountType.STAR -> fragment.getString(
                            StringResources.checkout_discount_conflict_dialog_message,
                            fragment.getString(StringResources.checkout_discount_conflict_star)
                        )

                        RemovableDiscountType.DEEP -> fragment.getString(
                            StringResources.checkout_discount_conflict_dialog_message,
                            fragment.getString(StringResources.checkout_discount_conflict_deep)
                        )

                        RemovableDiscountType.TIMESLOT -> fragment.getString(
                            StringResources.checkout_discount_conflict_dialog_message,
                            fragment.getString(StringResources.checkout_discount_conflict_time_slot)
                        )

                        null -> ""
                    }

                    textViewConflictDiscountMessage.text = coupleDiscountTypeText

                    // The option text uses a second template that takes both the kind name and the
                    // removable amount label. For TIMESLOT the kind name comes from
                    // checkout_discount_conflict_button_time_slot, not the time_slot string used
                    // in the message above.
                    val removeableDiscountOptionText =
                        when (paymentResponseDiscount.removableDiscountType) {
                            RemovableDiscountType.STAR -> fragment.getString(
                                StringResources.checkout_discount_conflict_dialog_removable_option_text,
                                fragment.getString(StringResources.checkout_discount_conflict_star),
                                paymentResponseDiscount.removableDiscountAmountLabel
                            )

                            RemovableDiscountType.DEEP -> fragment.getString(
                                StringResources.checkout_discount_conflict_dialog_removable_option_text,
                                fragment.getString(StringResources.checkout_discount_conflict_deep),
                                paymentResponseDiscount.removableDiscountAmountLabel
                            )

                            RemovableDiscountType.TIMESLOT -> fragment.getString(
                                StringResources.checkout_discount_conflict_dialog_removable_option_text,
                                fragment.getString(StringResources.checkout_discount_conflict_button_time_slot),
                                paymentResponseDiscount.removableDiscountAmountLabel
                            )

                            null -> ""
                        }

                    textViewRemovableDiscount.text = colorMatch(
                        code,
                        removeableDiscountOptionText,
                        removableDiscount
                    )

                    // All three listeners share one class and receive the same response and
                    // dialog. Only the trailing code differs: 0 for the removable option, 1 for
                    // the close icon and 2 for the coupon option, and DiscountDialogClickListener
                    // branches on that code.
                    textViewRemovableDiscount.setOnClickListener(
                        DiscountDialogClickListener(
                            fragment,
                            paymentResponseDiscount,
                            discountConflictDialog,
                            0
                        )
                    )

                    iconCloseDiscountConflictDialog.setOnClickListener(
                        DiscountDialogClickListener(
                            fragment,
                            paymentResponseDiscount,
                            discountConflictDialog,
                            1
                        )
                    )

                    textViewCouponDiscount.setOnClickListener(
                        DiscountDialogClickListener(
                            fragment,
                            paymentResponseDiscount,
                            discountConflictDialog,
                            2
                        )
                    )

                    // The dialog is shown only after every text and listener is set, so a tap
                    // right after it appears already reaches the right handler.
                    discountConflictDialog.show()
                }
            }

            2 -> {
                // Action 2 expects a Pair of a coupon id and action details. Both halves are cast
                // as nullable, so a Pair of nulls still opens the dialog.
                val couponDetailPair = it as Pair<*, *>
                val selectedCouponId = couponDetailPair.first as Long?
                val actionDetail = couponDetailPair.second as ActionDetailsModel?
                val discountWarningDialog = fragment.createLoadingDialog(LayoutIds.layout_discount_warning_dialog
                )

                discountWarningDialog?.run {
                    val textViewDiscountWarningTitle: MaterialTextView =
                        discountWarningDialog.findViewById(ViewIds.textViewDiscountWarningTitle)

                    val textViewDiscountWarningDescription: MaterialTextView =
                        discountWarningDialog.findViewById(ViewIds.textViewDiscountWarningDescription)

                    val textViewDiscountWarningMessage: MaterialTextView =
                        discountWarningDialog.findViewById(ViewIds.textViewDiscountWarningMessage)

                    val iconCloseDiscountWarningDialog: ShapeableImageView =
                        discountWarningDialog.findViewById(ViewIds.iconCloseDiscountWarningDialog)

                    val buttonDiscountDetail: MaterialButton =
                        discountWarningDialog.findViewById(ViewIds.buttonDiscountDetail)

                    // When actionDetail is null, the title and description are set to null text,
                    // and the message view keeps its layout default.
                    textViewDiscountWarningTitle.text = actionDetail?.actionTitle
                    textViewDiscountWarningDescription.text = actionDetail?.actionDescription
                    // Each message becomes a bullet line. For example, ["A", "B"] yields "• A\n•
                    // B\n", and an empty list yields "• \n".
                    actionDetail?.actionMessages?.let {
                        textViewDiscountWarningMessage.text = it.joinToString(
                            separator = "\n• ",
                            prefix = "• ",
                            postfix = "\n"
                        )
                    }

                    // The coupon is taken from the current value of discountListState. The result
                    // is null when that value or its list is missing, or when no item's id equals
                    // selectedCouponId.
                    val selectedDiscountCoupon =
                        fragment.paymentViewModel.discountListState.value?.checkoutDiscountsList?.firstOrNull { item -> item.id == selectedCouponId }
                    // The detail button is visible only when a coupon was found and it has
                    // details, so the click handler below opens the sheet only with a coupon that
                    // has details.
                    buttonDiscountDetail.isVisible = selectedDiscountCoupon?.details != null

                    // The close icon gets code 1 of DialogOkClickListener, which receives the
                    // dialog it acts on.
                    iconCloseDiscountWarningDialog.setOnClickListener(
                        DialogOkClickListener(
                            discountWarningDialog,
                            1
                        )
                    )

                    // The found coupon is passed to the bottom sheet under the
                    // ARG_CHECKOUT_DISCOUNT_MODEL key. showNow adds the sheet synchronously on the
                    // parent fragment manager, tagged with the class's simple name.
                    buttonDiscountDetail.setOnClickListener {
                        CheckoutDiscountInfoBottomSheetDialogFragment().apply {
                            arguments = bundleOf("ARG_CHECKOUT_DISCOUNT_MODEL" to selectedDiscountCoupon)
                        }.showNow(
                            fragment.parentFragmentManager,
                            CheckoutDiscountInfoBottomSheetDialogFragment::class.java.simpleName
                        )
                    }

                    // The warning dialog is shown only after its texts, the detail button's
                    // visibility and both click handlers are set.
                    discountWarningDialog.show()
                }
            }

            3 -> {
                // Action 3 passes the updated cart straight to the fragment.
                val cartInfo = it as CartInfo
                fragment.onCartUpdated(cartInfo)
            }

            4 -> {
                // Action 4 first reapplies whatever discount selectedDiscountLiveData currently
                // holds, possibly null, and only then refreshes the cart. This fixes the order in
                // which the fragment sees the two updates.
                val cartInfo = it as CartInfo
                fragment.updateSelectedDiscount(fragment.paymentViewModel.selectedDiscountLiveData.value as Discount?)
                fragment.onCartUpdated(cartInfo)
            }

            5 -> {
                // Action 5 takes whether the user has a wallet. When true, it shows or hides the
                // wallet and loan cards and enables or disables them. When false, it only disables
                // both cards.
                val hasWallet = it as Boolean
                if (hasWallet) {
                    // Each flag becomes true only when its payment type is allowed, not closed and
                    // not blocked. The flags decide below whether a status check runs.
                    var totalWalletBalance = false
                    var totalMoneyPayBalance = false
                    // Every wallet payment type is checked against three sources: the full payment
                    // type list, the cart line's closed types and the disabled types. Closed and
                    // disabled types are matched by name.
                    fragment.paymentViewModel.walletPaymentTypes.forEach { paymentType ->
                        val isAllowed =
                            fragment.paymentViewModel.getAllPaymentTypes().any { it == paymentType }
                        // isClosedType is null when any part of the chain from checkoutInfo down
                        // to closedPaymentTypeList is missing. The == false tests below treat that
                        // null like closed, so the card is hidden and the flag stays false.
                        val isClosedType =
                            fragment.checkoutViewModel.checkoutInfo?.cartInfo?.line?.closedPaymentTypeList?.any { it.name == paymentType.name }
                        val isBlocked =
                            fragment.paymentViewModel.getDisabledPaymentTypes().any { it.name == paymentType.name }

                        when (paymentType) {
                            PaymentType.WALLET_INTERNAL -> {
                                // Visibility ignores blocking, but usability does not. With
                                // allowed true, closed false and blocked true, the card is shown
                                // but disabled and the flag is false.
                                totalWalletBalance = isAllowed && isClosedType == false && !isBlocked
                                (fragment.binding as CheckoutPaymentBinding).fourthCard.apply {
                                    isVisible =
                                        isAllowed && isClosedType == false
                                    CheckoutPaymentFragment.setCardEnabled(this,  !isBlocked)
                                }
                            }

                            PaymentType.LOAN -> {
                                // The LOAN type follows the same rules as WALLET_INTERNAL but
                                // drives secondCard and the MoneyPay flag. Any other payment type
                                // is skipped.
                                totalMoneyPayBalance = isAllowed && isClosedType == false && !isBlocked
                                (fragment.binding as CheckoutPaymentBinding).secondCard.apply {
                                    isVisible =
                                        isAllowed && isClosedType == false
                                    CheckoutPaymentFragment.setCardEnabled(this,  !isBlocked)

                                }
                            }

                            else -> {}
                        }
                    }

                    // Refresh the status of the selected payment method when it is usable
                    if (totalWalletBalance && fragment.paymentViewModel.selectedPaymentMethod == WalletPaymentMethod) {
                        // The wallet status is checked again only if the wallet is usable and is
                        // the selected method. Errors go to PaymentErrorHandler with code 11, and
                        // the MoneyPay check below uses code 13.
                        fragment.paymentViewModel.launchInScopeWithDefaults(
                            false, PaymentErrorHandler(
                                fragment.paymentViewModel, 11
                            ), { fragment.paymentViewModel.checkWalletStatus() }
                        )
                    } else if (totalMoneyPayBalance && fragment.paymentViewModel.selectedPaymentMethod == MoneyPayPaymentMethod) {
                        // The MoneyPay status check runs inside the launched scope and receives
                        // that scope as this. Because of the else-if, it is reached only when the
                        // wallet check above did not start.
                        fragment.paymentViewModel.launchInScopeWithDefaults(
                            false, PaymentErrorHandler(fragment.paymentViewModel, 13),
                            { MoneyPayStatusCheckCoroutine(fragment.paymentViewModel)(this) }
                        )
                    }
                } else {
                    // Without a wallet, both cards are disabled, but their visibility stays
                    // whatever an earlier call left.
                    CheckoutPaymentFragment.setCardEnabled(
                        (fragment.binding as CheckoutPaymentBinding).fourthCard,
                        false
                    )
                    CheckoutPaymentFragment.setCardEnabled(
                        (fragment.binding as CheckoutPaymentBinding).secondCard,
                        false
                    )
                }
            }

            6 -> {
                // Action 6 formats an integer total with formatCurrency and writes it to the
                // summary total.
                val totalPrice = it as Int
                val formattedPrice = AppUtils.formatCurrency(totalPrice)
                ((fragment.binding as CheckoutPaymentBinding).summary.totalText as TextView).text = formattedPrice
            }

            7 -> {
                // Action 7 switches the loan view to its blocked layout, carrying the given
                // message.
                val errorMessage = it as String
                (fragment.binding as CheckoutPaymentBinding).loanPaymentView.updateState(BlockedUserLayout(errorMessage))
            }

            // Action 8 resets the loan view to its empty state. The argument is ignored.
            8 -> {
                (fragment.binding as CheckoutPaymentBinding).loanPaymentView.updateState(EmptyState)
            }

            9 -> {
                // Action 9 casts the list as nullable, but the !! below throws if it is null.
                val activePaymentTypes = it as List<MoneyPayPaymentOption>?
                (fragment.binding as CheckoutPaymentBinding).loanPaymentView.updateState(
                    LoanPaymentLayout(activePaymentTypes!!)
                )
            }

            10 -> {
                // Action 10 moves the radio group to match the selected method. Two methods map to
                // each radio. Setting isChecked runs a radio's checked-change listener when its
                // state actually changes.
                val selectedPaymentMethod = it as PaymentMethod?
                when (selectedPaymentMethod) {
                    // The radios' own listeners (CheckoutPaymentCheckedListener) record these as Balance, Loan and Other.
                    WalletPaymentMethod, BalancePaymentMethod -> (fragment.binding as CheckoutPaymentBinding).walletRadio.isChecked =
                        true

                    MoneyPayPaymentMethod, LoanPaymentMethod -> (fragment.binding as CheckoutPaymentBinding).cashRadio.isChecked =
                        true

                    CardPaymentMethod, OtherPaymentMethod -> (fragment.binding as CheckoutPaymentBinding).cardRadio.isChecked =
                        true

                    // clearPaymentSelection posts null: no radio to check.
                    null -> Unit

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            11 -> {
                // Action 11 opens the discount decision dialog with the given model and null as
                // the second argument.
                fragment.showDiscountDecisionDialog(it as CheckoutDiscountDecisionModel, null)
            }

            12 -> {
                // Action 12 shows a message dialog only for a non-blank message while the fragment
                // is added and has a context. This keeps requireContext from throwing after
                // detach.
                val errorMessage = it as String?
                if (errorMessage != null && !errorMessage.isBlank() && fragment.isAdded && fragment.context != null) {
                    DialogUtils.showMessageDialog(fragment.requireContext(), errorMessage)
                }
            }

            13 -> {
                // Action 13 takes the newly selected discount, or null when none is selected, and
                // redraws the code and points rows of the summary.
                val selectedDiscount = it as Discount?
                if (fragment.paymentViewModel.selectedPaymentMethod == MoneyPayPaymentMethod) {
                    fragment.paymentViewModel.launchInScopeWithDefaults(
                        false,
                        null,
                        { LoadMoneyPayOptionsCoroutine(fragment.paymentViewModel).run() }
                    )
                }

                // This holds the whole binding; only its summary views are used below.
                val moneyPayButton = (fragment.binding as CheckoutPaymentBinding)
                val clickable = ContextCompat.getColor(
                    fragment.requireContext(),
                    ColorResources.system_color_success_600
                )
                // taintorange is the default text color for both rows, and clickable marks the row
                // of an applied discount.
                val taintorange = ContextCompat.getColor(
                    fragment.requireContext(),
                    ColorResources.basic_color_900
                )
                // VOUCHER, COUPON and PERSONNEL_BOND count as code-row discounts. MONEY_POINT_MP
                // and CUSTOMER_BOND count as points-row discounts. Any other type, or null,
                // changes neither row beyond the reset below.
                val isDiscountCategory =
                    selectedDiscount?.discountType == DiscountType.VOUCHER || selectedDiscount?.discountType == DiscountType.COUPON || selectedDiscount?.discountType == DiscountType.PERSONNEL_BOND
                val isMoneyPointCategory =
                    selectedDiscount?.discountType == DiscountType.MONEY_POINT_MP || selectedDiscount?.discountType == DiscountType.CUSTOMER_BOND
                // Both rows are first reset to their default icon, color, clickability and custom
                // text, so a discount applied earlier does not stay visible after the selection
                // changes.
                moneyPayButton.summary.codeIcon.isVisible = true
                moneyPayButton.summary.codeLayout.isClickable = true
                moneyPayButton.summary.codeText.setTextColor(taintorange)
                moneyPayButton.summary.codeText.text = fragment.checkoutViewModel.getCustomText(
                    CheckoutScreenText.UseDigitalShoppingCode,
                    fragment.getString(StringResources.digital_shopping_code)
                )
                moneyPayButton.summary.pointsIcon.isVisible = true
                moneyPayButton.summary.pointsLayout.isClickable = true
                moneyPayButton.summary.totalText.isVisible = true
                moneyPayButton.summary.pointsText.setTextColor(taintorange)
                moneyPayButton.summary.pointsText.text = fragment.checkoutViewModel.getCustomText(
                    CheckoutScreenText.UseMoneyPoints,
                    fragment.getString(StringResources.use_money_points)
                )

                if (selectedDiscount != null) {
                    // The label comes from the discount type's own string resource, filled with
                    // the amount after toWholeUnits.
                    val selectedDiscountText = fragment.getString(
                        selectedDiscount.discountType.selectedTitleStringResource,
                        AppUtils.toWholeUnits(selectedDiscount.discountAmount)
                    )
                    if (isDiscountCategory) {
                        moneyPayButton.summary.codeText.setTextColor(clickable)
                        moneyPayButton.summary.codeText.text = selectedDiscountText
                        moneyPayButton.summary.codeIcon.isVisible = false
                    } else if (isMoneyPointCategory) {
                        moneyPayButton.summary.pointsText.setTextColor(clickable)
                        moneyPayButton.summary.pointsText.text = selectedDiscountText
                        moneyPayButton.summary.pointsIcon.isVisible = false
                        moneyPayButton.summary.totalText.isVisible = false
                        moneyPayButton.summary.pointsLayout.isClickable = false
                    }
                }

                // The fragment is told about the selection, and then the payable amount is
                // recalculated and pushed to payableAmount.
                fragment.updateSelectedDiscount(selectedDiscount)
                fragment.paymentViewModel.payableAmount.value =
                    fragment.paymentViewModel.calculatePayableAmount()
            }

            14 -> {
                // Action 14 throws on a null status. Otherwise the status is stored in
                // fragment.initialized before the note button is updated.
                val userStatus = it as Boolean?
                fragment.initialized = userStatus!!
                val couponList = (fragment.binding as CheckoutPaymentBinding).couponList
                userStatus.let {
                    if (it) {
                        // When true, the note button is hidden. It shows the SAVE state and
                        // becomes visible again only if the note text is non-empty and the user is
                        // not anonymous.
                        couponList.noteButton.visibility = View.GONE
                        if ((couponList.noteText as EditText).text.isNotEmpty()) {
                            (couponList.noteButton as OrderNoteButton).applyState(NoteSaveState.SAVE)
                            if (!fragment.checkoutViewModel.anonymousUser) {
                                couponList.noteButton.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        (couponList.noteButton as OrderNoteButton).applyState(NoteSaveState.NOTE_LIST)
                        if (!fragment.checkoutViewModel.anonymousUser) {
                            couponList.noteButton.visibility = View.VISIBLE
                        }
                    }
                }
            }

            15 -> {
                // Action 15 throws on null. When true, the button shows the saving state.
                val noteAdded = it as Boolean?
                if (noteAdded!!) {
                    ((fragment.binding as CheckoutPaymentBinding).couponList.noteButton as OrderNoteButton).applyState(
                        NoteSaveState.SAVING
                    )
                    // After 1000 ms on the main looper, the button returns to the note list state
                    // and initialized is cleared, which ends the SAVE state set by action 14.
                    Handler(Looper.getMainLooper()).postDelayed({
                        ((fragment.binding as CheckoutPaymentBinding).couponList.noteButton as OrderNoteButton).applyState(
                            NoteSaveState.NOTE_LIST
                        )
                        fragment.initialized = false
                    }, 1000L)
                } else {
                    // A failed note save shows the fragment's general error.
                    fragment.showGeneralError()
                }
            }

            16 -> {
                // Action 16 takes the instant delivery time. A null time passes an empty string,
                // which clears the text in timeSelectView.
                val instantTime = it as Int?
                var deliveryText = ""
                instantTime?.let {
                    deliveryText = fragment.getString(
                        StringResources.order_detail_hemen_eta,
                        it
                    ).orEmpty()
                }
                (fragment.binding as CheckoutPaymentBinding).timeSelectView.setInstantTime(deliveryText)
            }

            17 -> {
                // Action 17 ignores null. Otherwise the same integer is stored as
                // fragment.selectedPosition and shown as a price.
                val price = it as Int?
                price?.let {
                    fragment.selectedPosition = it
                    // The amount is formatted with a TL label.
                    val formattedPrice = AppUtils.formatPriceWithLabel(it, "TL")

                    (fragment.binding as CheckoutPaymentBinding).couponSection.apply {
                        // textView4/textView3 = couponDiscountValue/couponDiscountTitle of the order summary.
                        textView4.text = formattedPrice
                        // The accessibility text is the title's text, then ": ", then the
                        // formatted price, so both are read together.
                        textView4.contentDescription = textView3.text.toString() + ": " + formattedPrice
                    }
                }
            }

            18 -> {
                // Action 18 takes a phone number and opens the distance sales agreement dialog.
                val phone: String = it as String
                val dialog = AgreementDialogFragment();
                // The arguments are the agreement title string, the phone, null and 0. The dialog
                // reads them from the bundle key set below.
                val args = AgreementDialogFragment.Arguments(
                    Objects.requireNonNull(
                        fragment.getString(
                            StringResources.distant_sales_agreement
                        )
                    ), phone, null, 0
                )
                val bundle: Bundle = Bundle()
                bundle.putParcelable("ARGS_ARGUMENT_DIALOG", args)
                dialog.arguments = bundle

                // The target fragment is set with request code 0 so that the dialog can report
                // back to this fragment.
                dialog.setTargetFragment(fragment, 0)

                // The dialog is shown on the parent fragment manager with the tag
                // AgreementDialogFragment.
                dialog.show(fragment.parentFragmentManager, "AgreementDialogFragment")
            }

            19 -> {
                // Action 19 stores the inverse of the flag: enabled true means
                // balanceCheckDisabled is false.
                val enabled = it as Boolean
                fragment.paymentViewModel.balanceCheckDisabled = !enabled
            }

            20 -> {
                // Action 20 records the chosen MoneyPay option and enables the coupon section
                // button, which stays enabled once an option is chosen.
                val selectedMoneyPayOption = it as MoneyPayPaymentOption
                fragment.paymentViewModel.moneyPayOption = selectedMoneyPayOption
                (fragment.binding as CheckoutPaymentBinding).couponSection.button.isEnabled =
                    true
            }

            else -> {
                // The fallback branch takes a bag type. It stores the type, updates the plastic
                // bag info and the delivery fee, and then recalculates the payable amount, in that
                // order.
                val bagType = it as BagType
                fragment.paymentViewModel.bagType = bagType
                fragment.updatePlasticBagInfo()
                fragment.updateDeliveryFee()
                fragment.paymentViewModel.payableAmount.value = fragment.paymentViewModel.calculatePayableAmount()
            }
        }
    }
}
