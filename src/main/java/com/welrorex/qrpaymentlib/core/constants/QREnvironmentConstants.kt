package com.welrorex.qrpaymentlib.core.constants

/**
 * Base URLs picked by QREnvironmentManager.getBaseUrl, one per QREnvironment value. Both name the
 * local stand-in of the QR payment server (stubs/qrpayment, served on the app's local environment
 * host).
 */
internal object QREnvironmentConstants {
    const val DEV_BASE_URL = "http://localhost:8080"
    const val PROD_BASE_URL = "http://localhost:8080"
}
