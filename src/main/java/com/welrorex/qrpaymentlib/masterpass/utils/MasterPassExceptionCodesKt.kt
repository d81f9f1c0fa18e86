/*
 * Wraps an error code's string as the code of a throwable MasterpassError.SdkError.
 */
@file:JvmName("MasterPassExceptionCodesKt")

package com.welrorex.qrpaymentlib.masterpass.utils

internal fun MasterPassExceptionCodes.asException() =
    MasterpassError.SdkError(code = this.code)
