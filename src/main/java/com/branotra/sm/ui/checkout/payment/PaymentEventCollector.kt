/*
 * Routes checkout payment bus events into CheckoutPaymentFragment and its paymentViewModel as a
 * FlowCollector whose constructor type picks one branch of emit. Each branch casts the incoming
 * value to the class it expects: 0 PaymentSelectedEvent, 1 AgreementEvent, 2 WalletCardSelected, 3
 * DiscountPaymentTypeChangedEvent, 4 MasterpassOtpSuccessfulEvent, and any other number
 * ListingState. A collector must therefore receive only values of its matching class, or the cast
 * throws. The branches read and write shared view-model state such as selectedMethod,
 * selectedMasterPassCard and currentDiscount. The OTP branch also gathers form values from the
 * fragment's bindings to confirm the order.
 */
package com.branotra.sm.ui.checkout.payment

import android.widget.EditText
import com.google.android.material.switchmaterial.SwitchMaterial
import com.branotra.sm.bus.AgreementEvent
import com.branotra.sm.bus.DiscountPaymentTypeChangedEvent
import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent
import com.branotra.sm.bus.PaymentSelectedEvent
import com.branotra.sm.bus.WalletCardSelected
import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.ui.checkout.payment.wallet.WalletLayout
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.launchInScope
import kotlinx.coroutines.flow.FlowCollector
import app.payment.AppliedState
import app.payment.ListingState
import payment.masterpass.AtDoorPaymentOption
import payment.masterpass.CreditCardPaymentOption
import payment.masterpass.GarantiPayPaymentOption
import payment.masterpass.MasterPass
import app.binding2.SwitchRowBinding

/**
 * Handles checkout payment events for the fragment; [type] selects which event this collector expects.
 */
internal class PaymentEventCollector(
    private val fragment: CheckoutPaymentFragment,
    private val type: Int,
) : FlowCollector<Any?> {
    /**
     * The branch is chosen by the fixed type, not by inspecting value, so every value passed in is
     * cast to the class that branch expects.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val event = value as PaymentSelectedEvent
                val paymentChoice = event.choice
                // A selection event without a choice is ignored.
                if (paymentChoice != null) {
                    val discountDecisionModel = paymentChoice.discountDecisionModel
                    // When CompanyTypes.isYemek is false for the store's company, the discount
                    // decision model is ignored and the choice is handled directly. Only isYemek
                    // companies reach the conflict dialog or the applied-discount steps.
                    if (
                        !CompanyTypes.isYemek(fragment.getCompanyStore().company)
                    ) {
                        fragment.handlePaymentResult(paymentChoice)
                    } else if (discountDecisionModel != null && discountDecisionModel.hasConflict) {
                        // On a conflict the choice is not handled here; instead the dialog is
                        // shown with the model and the choice.
                        val paymentOption = paymentChoice.paymentOption
                        // Derives the PaymentType copied into the model: MasterPass, credit card
                        // and at-door options carry their own type, Garanti Pay maps to
                        // GARANTI_PAY, and a null option gives null. Any other option class throws
                        // NoWhenBranchMatchedException.
                        val paymentType =
                            when (paymentOption) {
                                null -> null
                                is MasterPass -> paymentOption.type
                                is CreditCardPaymentOption -> paymentOption.type
                                is AtDoorPaymentOption -> paymentOption.type
                                is GarantiPayPaymentOption -> PaymentType.GARANTI_PAY
                                else -> throw NoWhenBranchMatchedException()
                            }


                        fragment.showDiscountDecisionDialog(
                            discountDecisionModel.copy(paymentType = paymentType),
                            paymentChoice
                        )
                    } else {
                        fragment.handlePaymentResult(paymentChoice)
                        // hasAppliedDiscount is nullable, so only an explicit true sends
                        // AppliedState and pushes the model's checkoutInfo, when present, into the
                        // cart.
                        if (discountDecisionModel != null && discountDecisionModel.hasAppliedDiscount == true) {
                            fragment.handleDiscountEvent(AppliedState())
                            discountDecisionModel.checkoutInfo?.let {
                                fragment.onCartUpdated(it)
                            }
                        }
                    }
                }
            }

            1 -> {
                val event = value as AgreementEvent
                // Clears autoSelectLoan before the coupon section button is clicked, so whatever
                // that click triggers already sees false.
                fragment.paymentViewModel.autoSelectLoan = false
                fragment.binding.couponSection.button.performClick()
            }

            2 -> {
                val event = value as WalletCardSelected
                val paymentViewModel = fragment.paymentViewModel
                // With checkMasterPass set, the selected card is not stored. The MasterPass check
                // runs in the view-model scope only when masterPassCards is non-null, and emit
                // returns early.
                if (event.checkMasterPass) {
                    paymentViewModel.masterPassCards?.let {
                        paymentViewModel.launchInScope {
                            paymentViewModel.handleMasterPassCheck()
                        }
                    }
                    return
                } else {
                    // The selection is stored even when it is null, but the wallet section is
                    // redrawn only for a non-null card.
                    paymentViewModel.selectedMasterPassCard = event.selectedCard
                    event.selectedCard?.let {
                        fragment.binding.walletSection.setCard(WalletLayout(it))
                    }
                }
            }

            3 -> {
                val event = value as DiscountPaymentTypeChangedEvent
                val state = event.state
                val paymentViewModel = fragment.paymentViewModel
                val selectedPaymentMethod = state.selectedPaymentMethod
                // A null selectedPaymentMethod leaves every view-model field unchanged.
                if (selectedPaymentMethod != null) {
                    paymentViewModel.selectedMethod = selectedPaymentMethod
                    if (
                        selectedPaymentMethod == BalancePaymentMethod
                    ) {
                        // walletBalanceUnused is the inverse of useWalletBalance, e.g. true gives
                        // walletBalanceUnused false and sets the wallet option on. A null value
                        // changes neither, but selectOtherPayment still runs.
                        val useWalletBalance = state.useWalletBalance
                        useWalletBalance?.let {
                            paymentViewModel.walletBalanceUnused = !it
                            fragment.binding.walletSection.setUseWalletBalanceOption(it)
                        }
                        fragment.selectOtherPayment()
                    } else if (
                        selectedPaymentMethod == PaymentTypeRecordTypeFlag
                    ) {
                        fragment.selectLoanPayment()
                    } else {
                        // For any other method, selectWalletPayment(false) is called before the
                        // choice is handled. Nothing happens when paymentChoice is null.
                        state.paymentChoice?.let {
                            fragment.selectWalletPayment(false)
                            fragment.handlePaymentResult(it)
                        }
                    }
                }
            }

            4 -> {
                val event = value as MasterpassOtpSuccessfulEvent
                // A successful OTP for payment confirms the order, reporting the current discount
                // as a type string, a name and an id.
                if (event.isPayment) {
                    val paymentViewModel = fragment.paymentViewModel
                    val discountType = paymentViewModel.currentDiscount?.discountType

                    // Maps the current discount's type to the string sent with the order. No
                    // current discount, or a type not listed here, gives null.
                    val discountTypeStr =
                        when (discountType) {
                            DiscountType.COUPON -> "COUPON"
                            DiscountType.CARD_REWARD -> "CARD_REWARD"
                            DiscountType.INSTANT_DISCOUNT -> "INSTANT_DISCOUNT"
                            DiscountType.MONEY_POINT_MP -> "MONEY_POINT_MP"
                            DiscountType.PERSONNEL_BOND -> "PERSONNEL_BOND"
                            DiscountType.CUSTOMER_BOND -> "CUSTOMER_BOND"
                            DiscountType.VOUCHER -> "VOUCHER"
                            else -> null
                        }

                    var discountName: String? = ""
                    // The id starts as the fragment's selectedPosition text and is replaced per
                    // discount type. Card reward and the MP and bond types send the formatted
                    // discount amount, instant discount and coupon send the discount id, and
                    // voucher sends its description.
                    var id: String? = fragment.selectedPosition.toString()

                    when (paymentViewModel.currentDiscount?.discountType) {
                        DiscountType.CARD_REWARD -> {
                            // Only CARD_REWARD sends a name, taken from the discount's
                            // description; the other listed types send an empty name.
                            discountName = paymentViewModel.currentDiscount?.description.toString()
                            id = paymentViewModel.currentDiscount?.let {
                                CheckoutPaymentFragment.formatPrice(it.discountAmount)
                            }
                        }

                        DiscountType.INSTANT_DISCOUNT -> {
                            discountName = ""
                            id = paymentViewModel.currentDiscount?.id.toString()
                        }

                        DiscountType.MONEY_POINT_MP, DiscountType.PERSONNEL_BOND, DiscountType.CUSTOMER_BOND -> {
                            discountName = ""
                            id = paymentViewModel.currentDiscount?.let {
                                CheckoutPaymentFragment.formatPrice(it.discountAmount)
                            }
                        }

                        DiscountType.VOUCHER -> {
                            discountName = ""
                            id = paymentViewModel.currentDiscount?.description
                        }

                        DiscountType.COUPON -> {
                            discountName = ""
                            id = paymentViewModel.currentDiscount?.id.toString()
                        }

                        else -> {}
                    }

                    // Without a recognised type string the id is dropped, so the selectedPosition
                    // fallback never goes out with a null type.
                    if (discountTypeStr == null) {
                        id = null
                    }

                    val selectedMethod = paymentViewModel.selectedMethod
                    // Both confirm paths send the same form values: the address switch state,
                    // whether the address view is invalid, and the coupon edit text. The balance
                    // method uses confirmOrder; any other method uses confirmOrderWithCard with
                    // the selected MasterPass request.
                    if (selectedMethod == BalancePaymentMethod) {
                        val masterpassHelper = fragment.masterpassHelper
                        val first = masterpassHelper.msisdn

                        val value =
                            ((fragment.binding.addressView.viewBinding.switchRow as SwitchRowBinding).switchView as SwitchMaterial).isChecked
                        val value1 =
                            !fragment.binding.addressView.isValid()
                        val value2 = (fragment.binding.couponList.editText as EditText).text.toString()
                        paymentViewModel.confirmOrder(
                            first,
                            discountName,
                            discountTypeStr,
                            id,
                            value2,
                            value1,
                            value,
                            fragment.agreementChecked,
                            paymentViewModel.deliveryProviderType ?: DeliveryProviderType.NONE
                        )
                    } else {
                        val masterpassHelper = fragment.masterpassHelper
                        val first = masterpassHelper.msisdn

                        val value =
                            ((fragment.binding.addressView.viewBinding.switchRow as SwitchRowBinding).switchView as SwitchMaterial).isChecked
                        val value1 =
                            !fragment.binding.addressView.isValid()
                        val value2 =
                            (fragment.binding.couponList.editText as EditText).text.toString()
                        // This path requires selectedPaymentOption to hold a MasterPass option,
                        // whose request is sent with the order.
                        val value3 = paymentViewModel.selectedPaymentOption.value!!

                        val request = (value3 as MasterPass).request

                        paymentViewModel.confirmOrderWithCard(
                            first,
                            request,
                            discountName,
                            discountTypeStr,
                            id,
                            value2,
                            value1,
                            value,
                            fragment.agreementChecked,
                            paymentViewModel.deliveryProviderType ?: DeliveryProviderType.NONE
                        )
                    }
                } else {
                    // Without isPayment no order is placed; a MasterPass token is fetched in the
                    // view-model scope instead.
                    val paymentViewModel = fragment.paymentViewModel
                    paymentViewModel.launchInScope { paymentViewModel.fetchMasterPassToken() }
                }
            }

            else -> {
                // Every type outside 0 to 4 treats the value as a ListingState and passes it to
                // handleDiscountEvent.
                val event = value as ListingState
                fragment.handleDiscountEvent(event)
            }
        }
    }
}
