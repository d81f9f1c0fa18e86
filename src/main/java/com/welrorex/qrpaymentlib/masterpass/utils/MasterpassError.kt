/*
 * Sealed Throwable family for Masterpass failures: three stateless objects and SdkError, which
 * holds an optional code and message. The shared message getter gives each object a fixed Turkish
 * text, but SdkError's own message property overrides that getter.
 */
package com.welrorex.qrpaymentlib.masterpass.utils

internal sealed class MasterpassError: Throwable() {
    object Timeout: MasterpassError()
    object Unknown: MasterpassError()
    object Parse: MasterpassError()
    data class SdkError(val code: String? = null, override val message: String? = null): MasterpassError()
    override val message: String?
        get() = when (this) {
            is SdkError -> this.code
            Timeout -> "İşlem zaman aşımına uğradı."
            Parse -> "Cevap parse edilemedi."
            Unknown -> "Bilinmeyen bir hata oluştu."
        }
}
