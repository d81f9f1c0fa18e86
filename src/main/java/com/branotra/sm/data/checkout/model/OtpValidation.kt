/*
 * Holds the phone number and flags that describe one one-time-password check; isPayment defaults
 * to false.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep

@Keep
data class OtpValidation(
    val phoneNumber: String,
    val isMasterpassSdkOtp: Boolean,
    val isBankValidation: Boolean,
    val isPayment: Boolean = false,
    val isUpdatingMasterPassUser: Boolean,
    val isWallet: Boolean
)
