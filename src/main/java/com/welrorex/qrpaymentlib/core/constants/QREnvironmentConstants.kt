package com.welrorex.qrpaymentlib.core.constants

/**
 * Base URLs picked by QREnvironmentManager.getBaseUrl, one per QREnvironment value.
 */
internal object QREnvironmentConstants {
    const val DEV_BASE_URL = "https://api-dev.payments.example"
    const val PROD_BASE_URL = "https://api.payments.example"
}
