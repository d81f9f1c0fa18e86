/*
 * Holds an immutable snapshot of a payment choice that is posted inside
 * DiscountPaymentTypeChangedEvent. Every field is nullable, so callers fill in only the fields
 * that apply.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.ui.checkout.payment.PaymentMethod
import app.payment.PaymentChoiceState

data class ChangePaymentTypeState(
        val selectedPaymentMethod: PaymentMethod?,
        val paymentChoice: PaymentChoiceState?,
        val useWalletBalance: Boolean?
)
