/*
 * Carries one required token, and data class equality compares only that token.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep

@Keep
data class MoneyPayRequest(
    val token: String
)
