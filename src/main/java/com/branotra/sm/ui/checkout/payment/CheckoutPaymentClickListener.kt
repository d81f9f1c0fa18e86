/*
 * Handles clicks on the checkout payment screen with one listener type whose behaviour is chosen
 * by the integer action fixed at construction. Each branch reads or changes state on the owning
 * fragment, its binding and its payment and checkout view models. It then shows a dialog or bottom
 * sheet, pushes a fragment, or starts a suspend call through launchInScope on the payment view
 * model. Several sheets are guarded by static flags on their classes, so a repeat tap does not
 * stack a second copy. Any action not listed, such as 16 or a negative value, falls to the else
 * branch and fetches the distant sales agreement.
 */
package com.branotra.sm.ui.checkout.payment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding2.CardFormBinding
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.request.AgreementDistantSalesRequest
import com.branotra.sm.data.model.request.checkout.CheckDiscountRequest
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListFragment
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteSelectFragment
import com.branotra.sm.ui.checkout.payment.pointcheques.DigitalShoppingCodeBottomSheetDialogFragment
import com.branotra.sm.ui.checkout.payment.pointcheques.MoneyPointsBottomSheetDialogFragment
import com.branotra.sm.ui.checkout.payment.pointcheques.NoMoneyPointsBottomSheetDialogFragment
import com.branotra.sm.ui.selectbagtype.SelectBagTypeDialogFragment
import com.branotra.sm.util.ext.isYemek
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.view.OrderNoteButton
import com.branotra.sm.R

internal class CheckoutPaymentClickListener(
    private val f: CheckoutPaymentFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // The static flag is set before show, so a second tap before the sheet appears opens
            // nothing, and taps stay ignored for as long as the flag remains true.
            0 -> if (!ServicePriceDescriptionBottomSheetDialogFragment.isShowing) {
                ServicePriceDescriptionBottomSheetDialogFragment.isShowing = true
                ServicePriceDescriptionBottomSheetDialogFragment().show(f.childFragmentManager, "ServicePriceDescriptionBottomSheet")
            }

            1 -> {
                // The timeslot discount group is hidden at once, before the removal request has
                // even started.
                f.binding.couponSection.group4.visibility = View.GONE
                f.paymentViewModel.launchInScope { f.paymentViewModel.removeTimeslotDiscount() }
            }

            2 -> f.paymentViewModel.launchInScope { FetchKurbanAgreementCoroutine(f.paymentViewModel).run() }
            // Branches on the button state's ordinal: 0 saves the typed note and 2 opens the note
            // picker, while any other ordinal does nothing.
            3 -> when ((v as OrderNoteButton).state.ordinal) {
                0 -> {
                    // The note text is copied to a String before launching, so edits made while
                    // the save runs do not change what is sent.
                    val note = (f.binding.couponList.noteEditText as EditText).text.toString()
                    f.paymentViewModel.launchInScope(false) {
                        f.paymentViewModel.saveOrderNote(note)
                    }
                }

                2 -> {
                    val orderNoteSelectFragment = OrderNoteSelectFragment()
                    // The picker gets this fragment as its target; a selection is routed to
                    // CheckoutPaymentCallback action 3 and dismissal to CheckoutActionHandler
                    // action 2.
                    orderNoteSelectFragment.setTargetFragment(f, 0)
                    orderNoteSelectFragment.show(f.parentFragmentManager, "OrderNoteSelectFragment")
                    orderNoteSelectFragment.onSelectListener = CheckoutPaymentCallback(f, 3)
                    orderNoteSelectFragment.onDismissListener = CheckoutActionHandler(f, 2)
                }
            }

            4 -> {
                // A missing wrapper or bag kind is passed as price 0; for example, a cart with no
                // paper entry gives paper_bag_price 0.
                val bagInfoWrapper = f.checkoutViewModel.checkoutInfo?.cartInfo?.bagInfoWrapper
                val selectBagTypeDialogFragment = SelectBagTypeDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt("plastic_bag_price", bagInfoWrapper?.plastic?.price ?: 0)
                        putInt("cloth_bag_price", bagInfoWrapper?.cloth?.price ?: 0)
                        putInt("paper_bag_price", bagInfoWrapper?.paper?.price ?: 0)
                        putSerializable("bag_type", f.paymentViewModel.bagType)
                    }
                    setTargetFragment(f, 0)
                }
                selectBagTypeDialogFragment.show(f.parentFragmentManager, "SelectBagTypeFragment")
                // The chosen bag type comes back through CheckoutPaymentUiAction action 21.
                selectBagTypeDialogFragment.onBagTypeSelected = CheckoutPaymentUiAction(f, 21)
            }

            // GUESS: deselecting drops the selected discount and reloads the points-and-cheques row.
            5 -> f.paymentViewModel.apply {
                selectDiscount(null)
                loadPointsAndCheques()
            }

            6 -> {
                // Submission needs checkBox4 and checkBox1, plus checkBox2 only when the cart has
                // an insurance product; without insurance, isChecked2 is simply true.
                val couponSection: CardFormBinding = f.binding.couponSection
                val checked: Boolean = couponSection.checkBox4.isChecked
                val isChecked: Boolean = couponSection.checkBox1.isChecked
                val isChecked2 = if (f.paymentViewModel.hasInsuranceProduct()) {
                    couponSection.checkBox2.isChecked
                } else true

                // Because && binds tighter than ||, YEMEK passes regardless of any checkbox, while
                // every other company needs all three conditions to hold.
                if (checked && isChecked && isChecked2 || f.companyStore.company == CompanyStore.CompanyType.YEMEK) {
                    when (f.companyStore.company) {
                        CompanyStore.CompanyType.HEMEN -> f.paymentViewModel.apply {
                            // compareAndSet lets only the first tap start a submission; later taps
                            // do nothing until isProcessing is false again.
                            if (isProcessing.compareAndSet(false, true)) {
                                // Loading is shown before the queue ETA fetch starts, and any
                                // failure goes to PaymentErrorHandler action 8.
                                loading.value = true
                                launchInScope(false, onError = PaymentErrorHandler(f.paymentViewModel, 8)) { f.paymentViewModel.fetchQueueEta() }
                            }
                        }

                        CompanyStore.CompanyType.KURBAN -> {
                            // KURBAN also needs checkBox3 ticked; otherwise the Kurban contract
                            // warning is shown and nothing is submitted.
                            if (couponSection.checkBox3.isChecked) f.submitPayment()
                            else f.showAlert(f.getString(R.string.confirm_you_read_contract_warning_kurban))
                        }

                        CompanyStore.CompanyType.LOTTERY -> {
                            // Submission happens only when invoiceAddressRequired is exactly
                            // false, so a null checkoutInfo or a null flag also shows the invoice
                            // address alert.
                            if (f.checkoutViewModel.checkoutInfo?.invoiceAddressRequired == false) f.submitPayment()
                            else f.showAlert(f.getString(R.string.lottery_checkout_must_add_invoice_address))
                        }

                        else -> f.submitPayment()
                    }
                } else {
                    // When the checkbox checks fail, KURBAN gets its own contract warning and
                    // every other company gets the general one.
                    f.showAlert(f.getString(if (f.companyStore.company == CompanyStore.CompanyType.KURBAN) R.string.confirm_you_read_contract_warning_kurban else R.string.confirm_you_read_contract_warning))
                }
            }

            7 -> {
                val viewModel = f.paymentViewModel
                val couponCode = f.binding.noteInput.text.toString()
                // A code of three characters or fewer, such as "ABC", shows the empty-case error
                // and sends no request, while "ABCD" goes on to the check.
                if (couponCode.length == 0 || couponCode.length <= 3) {
                    viewModel.showErrorMessage(viewModel.application.resources.getString(R.string.discount_cheques_gift_card_use_empty_case))
                } else {
                    // Stored before the request is launched, so it is set while CouponDiscountCheckAction
                    // runs.
                    viewModel.pendingCouponCode = couponCode
                    // The coupon is checked against the current payment type, selected card,
                    // delivery provider and bag type, so the same code can be evaluated
                    // differently for another selection.
                    val request = CheckDiscountRequest(
                        "COUPON",
                        null,
                        couponCode,
                        viewModel.getPaymentTypeForRequest(),
                        viewModel.getSelectedCardNumber(),
                        viewModel.deliveryProviderType,
                        viewModel.getSelectedBagType(),
                    )
                    viewModel.launchInScope { CouponDiscountCheckAction(viewModel, request, couponCode).invoke() }
                }
                // The input is cleared in both branches, so a rejected short code is erased as
                // well.
                f.binding.noteInput.text?.clear()
            }

            8 -> f.checkoutFragmentBackStackManager.push(InvoiceAddressListFragment())
            // A missing or empty item list opens nothing.
            9 -> f.checkoutViewModel.checkoutInfo?.cartInfo?.itemInfos?.let { list ->
                if (list.isNotEmpty()) {
                    CheckoutPaymentProductsFragment().apply { products = list }.show(f.parentFragmentManager, "CheckoutPaymentProductsFragment")
                }
            }

            // Tapping the wallet method that is already selected does nothing. When isYemek()
            // holds, the switch first goes through a WALLET_INTERNAL discount conflict check whose
            // decision is handed to CheckoutPaymentCallback action 2.
            10 -> if (f.paymentViewModel.selectedPaymentMethod != WalletPaymentMethod) {
                if (f.companyStore.company.isYemek()) {
                    f.paymentViewModel.checkPaymentDiscountConflict("WALLET_INTERNAL") { _, decision -> CheckoutPaymentCallback(f, 2)(decision) }
                } else {
                    f.selectOtherPayment(false)
                }
            }

            // This works the same way as the wallet branch but for loans, using LOAN for the
            // conflict check and CheckoutPaymentCallback action 1.
            11 -> if (f.paymentViewModel.selectedPaymentMethod != LoanPaymentMethod) {
                if (f.companyStore.company.isYemek()) {
                    f.paymentViewModel.checkPaymentDiscountConflict("LOAN") { _, decision -> CheckoutPaymentCallback(f, 1)(decision) }
                } else {
                    f.selectLoanPayment()
                }
            }

            12 -> f.selectWalletPayment()
            13 -> if (!DigitalShoppingCodeBottomSheetDialogFragment.isSheetShown) {
                DigitalShoppingCodeBottomSheetDialogFragment.isSheetShown = true
                // Unlike the other sheets, this one uses showNow, which commits the fragment
                // transaction synchronously.
                DigitalShoppingCodeBottomSheetDialogFragment().showNow(f.childFragmentManager, "DigitalShoppingCodeBottomSheet")
            }

            14 -> {
                // A balance that is null or not a MoneyPointBalance counts as 0, which hides the
                // money amount and opens the no-points sheet instead.
                val moneyPointsBalance = (f.paymentViewModel.moneyPointBalance.value as? com.branotra.sm.data.checkout.model.MoneyPointBalance)?.maxUsableAmount ?: 0
                if (moneyPointsBalance > 0) {
                    if (!MoneyPointsBottomSheetDialogFragment.isSheetShown) {
                        MoneyPointsBottomSheetDialogFragment.isSheetShown = true
                        MoneyPointsBottomSheetDialogFragment(f.paymentViewModel).show(f.parentFragmentManager, "UseMoneyPointsBottomSheet")
                    }
                } else {
                    (f.binding.summary.tvMoneyAmount as TextView).visibility = View.GONE
                    if (!NoMoneyPointsBottomSheetDialogFragment.isSheetShown) {
                        NoMoneyPointsBottomSheetDialogFragment.isSheetShown = true
                        NoMoneyPointsBottomSheetDialogFragment().show(f.parentFragmentManager, "NoMoneyPointsBottomSheet")
                    }
                }
            }

            15 -> f.paymentViewModel.apply {
                // Both agreement branches build the same request from lineId and the payment type
                // name, and the name is null when no payment type is returned. This branch calls
                // the view model directly, whereas the else branch uses
                // FetchDistantSalesAgreement, which also publishes the agreement data.
                val agreementDistantSalesRequest = AgreementDistantSalesRequest(lineId, getPaymentTypeForRequest()?.name)
                launchInScope { f.paymentViewModel.fetchDistantSalesAgreement(agreementDistantSalesRequest) }
            }

            else -> f.paymentViewModel.apply {
                val agreementDistantSalesRequest = AgreementDistantSalesRequest(lineId, getPaymentTypeForRequest()?.name)
                launchInScope { FetchDistantSalesAgreement(f.paymentViewModel, agreementDistantSalesRequest).invoke() }
            }
        }
    }

}
