/*
 * Turns each observed value into one UI reaction on a PaymentChoiceFragment, with the reaction
 * picked by the kind number fixed at construction. The value arrives untyped and is cast per kind,
 * so the observed source must emit the type that kind expects or the cast throws. Kind 9 loads
 * installment variants into the fragment's installment adapter and hooks a kind 3 observer onto
 * the adapter's selectionLiveData. Kind 3 then writes each chosen installment back into the
 * Masterpass card selection or the card form fields. Kinds not listed show the value as text in a
 * ContentDialog.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import android.os.Bundle
import androidx.core.view.isVisible
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.PaymentSelectedEvent
import com.branotra.sm.data.checkout.model.InstallmentInfoRaw
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew
import app.checkout.slots.ContentDialog
import operation.OperationType
import app.util.enums.PaymentMethod
import app.payment.PaymentChoiceState

class PaymentChoiceObserver(
    val fragment: PaymentChoiceFragment,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Holds the selectionLiveData that already got a kind 3 observer from this instance; it is
     * compared by identity, so a replaced adapter stream gets a fresh observer.
     */
    private var observedSelection: Any? = null

    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                (t as PaymentChoiceState?)?.let {
                    AppEventBus.post(PaymentSelectedEvent(it))
                    fragment.checkoutFragmentBackStackManager.navigateBack()
                }
            }

            1 -> fragment.binding.progressLayout.progressView.isVisible = t as Boolean

            // Only MASTERPASS triggers a forced card refresh; null and other methods are ignored.
            2 -> (t as PaymentMethod?)?.let {
                if (it == PaymentMethod.MASTERPASS) fragment.paymentViewModel.refreshMasterPassCards(
                    true
                )
            }

            3 -> {
                // Only the pair's second element is used, as a nullable installment count.
                val selectedInstallment = (t as Pair<*, *>).second as Int?
                val selectedPaymentType = fragment.paymentViewModel.selectedPaymentType.value
                when (selectedPaymentType) {
                    // copy keeps the rest of the card selection and only swaps the installment;
                    // with no current selection nothing is written.
                    PaymentType.MASTERPASS -> (fragment.paymentViewModel.masterPassCardSelection.value)
                        ?.copy(installmentAmount = selectedInstallment)
                        ?.let {
                            fragment.paymentViewModel.mutableMasterPassCardSelection.value = it
                        }

                    PaymentType.CARD -> fragment.paymentViewModel.cardFormFields.installment =
                        selectedInstallment

                    else -> {}
                }
                fragment.installmentAdapter.notifyDataSetChanged()
            }

            4 -> fragment.showAlert(t as String)

            5 -> {
                fragment.run {
                    // A Throwable without a message shows the text null.
                    showToast((t as Throwable).message.toString())
                    paymentTypeAdapter.value.scrollToSelectedType()
                }
            }

            6 -> (t as List<PaymentMethod>).let {
                fragment.paymentTypeAdapter.value.apply {
                    items = it
                    notifyDataSetChanged()
                }
            }

            // A null validation skips navigation; the operation type passed is always PHONE.
            7 -> (t as OtpValidation?)?.let {
                fragment.checkoutFragmentBackStackManager.navigateTo(
                    OTPFragmentNew().apply {
                        arguments = Bundle().apply {
                            putString("ARG_PHONE_NUMBER", it.phoneNumber)
                            putBoolean("ARG_IS_BANK_VALIDATION", it.isBankValidation)
                            putBoolean("ARG_IS_MP_OTP", it.isMasterpassSdkOtp)
                            putBoolean("ARG_IS_PAYMENT", it.isPayment)
                            putBoolean("ARG_IS_UPDATING_MP_USER", it.isUpdatingMasterPassUser)
                            putSerializable("ARG_OPERATION_TYPE", OperationType.PHONE)
                            putBoolean("ARG_IS_WALLET", it.isWallet)
                        }
                    })
            }

            // Enabled exactly when a payment type is chosen; a null type disables the button.
            8 -> fragment.binding.continueButton.isEnabled = t as PaymentType? != null
            9 -> (t as Pair<*, *>?)?.let {
                val (_, it1) = it
                it1 as InstallmentInfoRaw
                // For example, an available result with an empty variants list still marks the
                // payment invalid.
                if (it1.available && !it1.variants.isNullOrEmpty()) {
                    fragment.run {
                        paymentViewModel.isPaymentValid.value = true
                        installmentAdapter.apply {
                            // Preselects from the same fields kind 3 writes to, so an earlier
                            // choice is carried over.
                            selectedInstallmentCount = when (
                                paymentViewModel.selectedPaymentType.value
                            ) {
                                PaymentType.MASTERPASS ->
                                    paymentViewModel.masterPassCardSelection.value?.installmentAmount

                                PaymentType.CARD -> paymentViewModel.cardFormFields.installment

                                else -> null
                            }
                            // Clearing first keeps repeated emissions from piling up duplicate
                            // variants.
                            installments.clear()
                            installments.addAll(it1.variants!!)
                            notifyDataSetChanged()
                        }
                        installmentAdapter.apply {
                            totalAmount = paymentViewModel.getPayableAmount()
                            notifyDataSetChanged()
                        }
                        // A kind 3 observer is registered once per selectionLiveData instance.
                        if (this@PaymentChoiceObserver.observedSelection !== installmentAdapter.selectionLiveData) {
                            this@PaymentChoiceObserver.observedSelection = installmentAdapter.selectionLiveData
                            observe(
                                installmentAdapter.selectionLiveData,
                                PaymentChoiceObserver(fragment, 3)
                            )
                        }
                    }
                } else {
                    fragment.paymentViewModel.isPaymentValid.value = false
                }
            }

            else -> ContentDialog(fragment.requireContext(), t as String).show()
        }
    }
}
