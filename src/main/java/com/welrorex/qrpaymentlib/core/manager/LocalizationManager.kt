package com.welrorex.qrpaymentlib.core.manager

import localization.LocalizedValueProviders

/**
 * LocalizationManager
 *
 * Centralized manager for string resource operations in the QR Payment Library
 *
 * This singleton provides:
 * - Lookups of localized values from Remote Config
 * - Support for different types of resources (string, integer, boolean)
 */
internal object LocalizationManager {

    /**
     * Registers the Remote Config lookups used for localized values
     */
    fun initialize() {
        // String value from Remote Config (empty if not found)
        LocalizedValueProviders.stringProvider = { key: String ->
            val str = QrPaymentRemoteConfigManager.getString(key)
            str.ifEmpty {
                ""
            }
        }
        // Boolean value from Remote Config
        LocalizedValueProviders.booleanProvider = { key: String ->
            QrPaymentRemoteConfigManager.getBoolean(key)
        }
        // String value from Remote Config (empty if not found)
        LocalizedValueProviders.stringOrEmptyProvider = { key: String ->
            val str = QrPaymentRemoteConfigManager.getString(key)
            str.ifEmpty {
                ""
            }
        }
        // Integer value from Remote Config
        LocalizedValueProviders.intProvider = { key: String ->
            QrPaymentRemoteConfigManager.getInt(key)
        }
    }

    // Lookups through the registered providers; before initialize they give "", false or 0.
    fun getRemoteString(key: String): String = LocalizedValueProviders.stringProvider?.invoke(key).orEmpty()

    fun getRemoteStringOrEmpty(key: String): String = LocalizedValueProviders.stringOrEmptyProvider?.invoke(key).orEmpty()

    fun getRemoteBoolean(key: String): Boolean = LocalizedValueProviders.booleanProvider?.invoke(key) ?: false

    fun getRemoteInt(key: String): Int = LocalizedValueProviders.intProvider?.invoke(key) ?: 0
}
