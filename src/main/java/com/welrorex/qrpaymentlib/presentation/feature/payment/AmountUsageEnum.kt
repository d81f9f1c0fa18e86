/*
 * Maps each source that can fund a payment amount to a display title, and turns a raw string back
 * into one of these values.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment

import localization.LocalizedValueProviders
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager

enum class AmountUsageEnum(val rawValue: String) {
    E_MONEY("E_MONEY"),
    WALLET_CASHBACK("WALLET_CASHBACK"),
    MONEY_PRO("MONEY_PRO"),
    PRO_FLEX("PRO_FLEX"),
    TOPUP("TOPUP");

    /**
     * A getter, so it is evaluated again on every read and picks up remote strings once a provider
     * exists. Each branch uses the remote value unless it is empty or "DEFAULT_VALUE"; otherwise
     * it falls back to fixed Turkish text.
     */
    val title: String
        get() = when (this) {
            E_MONEY -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("walletBalanceUsageTitle") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "Money Cüzdan Bakiyesi Kullanımı"

            WALLET_CASHBACK -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("moneyParaUsageTitle") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "ShopPoints Kullanımı"

            MONEY_PRO -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("moneyProUsageTitle") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "Money Pro Kullanımı"

            PRO_FLEX -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("proFlexUsageTitle") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "Pro Flex Kullanımı"

            // TOPUP reads the key for the amount withdrawn from the card, not a usage-title key
            // like the other branches.
            TOPUP -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("withdrawnAmountFromCard") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "Karttan Çekilecek Tutar"
        }

    companion object {
        /**
         * Matches rawValue ignoring case, so "topup" gives TOPUP. An unmatched string such as
         * "CARD" gives E_MONEY instead of failing.
         */
        fun fromRawValue(raw: String): AmountUsageEnum =
            entries.find { it.rawValue.equals(raw, ignoreCase = true) } ?: E_MONEY
    }
}
