package com.welrorex.qrpaymentlib.core.constants

/**
 * General application constants used by the QR payment library.
 */
internal object AppConstants {

    /**
     * Literal prefix text, kept as a compile-time constant so every use inlines it.
     */
    const val PREFIX_TL = "TL"
}
