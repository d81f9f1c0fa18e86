/*
 * QREnvironmentManager picks base URL and Masterpass settings from this value.
 */
package com.welrorex.qrpaymentlib.core.enums

enum class QREnvironment {
    DEV, PROD
}
