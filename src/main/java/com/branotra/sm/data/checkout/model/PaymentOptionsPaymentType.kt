/*
 * Lists the three payment kinds a payment option can be.
 */
package com.branotra.sm.data.checkout.model

enum class PaymentOptionsPaymentType {
    LOAN,
    WALLET,
    MONEY_PRO
}
