/*
 * Describes one payment option with its type, balance and availability. Priority, isDisabled and
 * isClosed are mutable and default to unset, enabled and open, so callers can adjust them after
 * construction.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep

@Keep
data class MoneyPayPaymentOption(
    val title: String,
    val paymentType: PaymentOptionsPaymentType,
    val description: String,
    val balance: Int,
    val available: Boolean,
    var priority: Int? = null,
    var isDisabled: Boolean = false,
    var isClosed: Boolean = false,
    val moneyPayPaymentType: String?,
    val creditRuleId: Int?,
)
