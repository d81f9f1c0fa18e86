/*
 * Pairs a transaction id with an agreement string, and @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep

@Keep
data class MoneyPayAgreementInfo(
    val transactionId: String,
    val agreement: String
)
