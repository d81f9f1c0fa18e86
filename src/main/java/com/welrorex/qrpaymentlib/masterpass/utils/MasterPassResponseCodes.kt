/*
 * Names three service response-code strings as compile-time constants inlined at each use.
 */
package com.welrorex.qrpaymentlib.masterpass.utils

internal object MasterPassResponseCodes {
    const val THREE_D_SECURE_REQUIRED = "5010"
    const val MASTERPASS_OTP_VALIDATION = "5008"
    const val BANK_OTP_VALIDATION = "5001"
}
