/*
 * Pairs a token with an optional amount, and @Keep stops code shrinking from removing or renaming
 * the class.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep

@Keep
data class MoneyPayPaymentOptionRequest(
    val token: String,
    val amount: Int?
)
