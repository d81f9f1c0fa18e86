/*
 * Pairs a token with an OTP code, and both values are required.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep

@Keep
data class MoneyPayVerifyOtpRequest(
    val token: String,
    val otpCode: String,
)
