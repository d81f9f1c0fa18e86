package com.welrorex.qrpaymentlib.core.manager

import com.welrorex.qrpaymentlib.core.constants.QREnvironmentConstants
import com.welrorex.qrpaymentlib.core.enums.QREnvironment
import com.welrorex.qrpaymentlib.masterpass.models.params.MasterpassConfigParams

/**
 * QREnvironmentManager
 *
 * Centralized manager for environment-specific configuration in the QR Payment Library
 *
 * This singleton provides:
 * - Current environment state (DEV/PROD)
 * - Environment-specific base URLs
 * - Environment-specific Masterpass configuration
 * - Singleton access to environment-related settings
 *
 * Usage:
 * ```
 * // Set environment from client app
 * QREnvironmentManager.environment = QREnvironment.PROD
 *
 * // Retrieve environment-specific configuration
 * val baseUrl = QREnvironmentManager.getBaseUrl()
 * val masterpassConfig = QREnvironmentManager.getMasterPassConfig()
 * ```
 */
object QREnvironmentManager {
    /**
     * Current environment state
     * Can be set by client application to switch between DEV and PROD
     */
    var environment: QREnvironment = QREnvironment.DEV

    /**
     * Returns the appropriate base URL based on the current environment
     *
     * @return Environment-specific base URL for API requests
     */
    fun getBaseUrl() = when (environment) {
        // Environment is read on each call, so the URL follows the latest assignment; with no
        // assignment the DEV default applies.
        QREnvironment.DEV -> QREnvironmentConstants.DEV_BASE_URL
        // The when is exhaustive over QREnvironment, so a new enum value fails compilation here
        // until it is mapped.
        QREnvironment.PROD -> QREnvironmentConstants.PROD_BASE_URL
    }

    /**
     * Returns the appropriate Masterpass configuration based on the current environment
     *
     * @return Environment-specific Masterpass configuration
     */
    fun getMasterPassConfig() = when (environment) {
        // Config is built fresh on each call, so a caller that kept an earlier result keeps the
        // old environment's values after a switch.
        QREnvironment.DEV -> MasterpassConfigParams(
            merchantId = "DEV_MERCHANT_ID",
            clientId = "DEV_STORE_KEY",
            baseUrl = "http://localhost:8080/masterpass",
            load3DUrl = "https://mp-test-sdk.masterpassturkiye.com/user-authorization/mp-3d-acs-form"
        )
        QREnvironment.PROD -> MasterpassConfigParams(
            merchantId = "PROD_MERCHANT_ID",
            clientId = "PROD_STORE_KEY",
            baseUrl = "http://localhost:8080/masterpass",
            load3DUrl = "https://mp-test-sdk.masterpassturkiye.com/user-authorization/mp-3d-acs-form"
        )
    }
}
