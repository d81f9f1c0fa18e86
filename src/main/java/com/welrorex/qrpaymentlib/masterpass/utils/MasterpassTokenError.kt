/*
 * Public sealed Throwable for failures while obtaining a Masterpass token. Two objects give fixed
 * Turkish messages, and NetworkError reports its wrapped error's localizedMessage, which may be
 * null, without setting that error as the cause.
 */
package com.welrorex.qrpaymentlib.masterpass.utils

sealed class MasterpassTokenError : Throwable() {
    object TokenNotFound : MasterpassTokenError()
    data class NetworkError(val error: Throwable) : MasterpassTokenError()
    object Unknown : MasterpassTokenError()

    override val message: String?
        get() = when (this) {
            TokenNotFound -> "Masterpass token alınamadı."
            is NetworkError -> error.localizedMessage
            Unknown -> "Bilinmeyen bir hata oluştu."
        }
}
