/*
 * Lists four balance kinds and gives each a display title and a logo image address. Both are
 * looked up from remote localization and fall back to fixed values. The raw strings equal the
 * first four values of AmountUsageEnum, but this enum has no TOPUP and uses its own localization
 * keys. Its title and imageUrl match the shape of MoneyBalanceItemModel's fields.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment

import localization.LocalizedValueProviders
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager

enum class MoneyBalanceTypeEnum(val rawValue: String) {
    E_MONEY("E_MONEY"),
    WALLET_CASHBACK("WALLET_CASHBACK"),
    MONEY_PRO("MONEY_PRO"),
    PRO_FLEX("PRO_FLEX");

    /**
     * Evaluated again on each read. The remote string wins unless it is empty or "DEFAULT_VALUE",
     * in which case the fixed label is used.
     */
    val title: String
        get() = when (this) {
            E_MONEY -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("walletBalanceInfoBSMoneyWalletTitle") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "Money Cüzdan Bakiye"

            WALLET_CASHBACK -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("walletBalanceInfoBSMoneyParaTitle") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "ShopPoints"

            MONEY_PRO -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("walletBalanceInfoBSMoneyPayProTitle") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "SamplePay Pro"

            PRO_FLEX -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("walletBalanceInfoBSProflexTitle") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "Pro Flex"
        }

    /**
     * The remote entry for each kind holds an image address. If it is missing, empty or
     * "DEFAULT_VALUE", a fixed per-kind image address is used, so this getter never returns null,
     * unlike MoneyBalanceItemModel.imageUrl.
     */
    val imageUrl: String
        get() = when (this) {
            E_MONEY -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("walletBalanceInfoBSMoneyWalletImage") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "https://cdn.samplepay.example/m1qr%2Fpayment%2FsamplePayLogos%2FmoneyWalletLogo.png?alt=media"

            WALLET_CASHBACK -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("walletBalanceInfoBSMoneyParaImage") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "https://cdn.samplepay.example/m1qr%2Fpayment%2FsamplePayLogos%2FmoneyPara.png?alt=media"

            MONEY_PRO -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("walletBalanceInfoBSMoneyPayProImage") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "https://cdn.samplepay.example/m1qr%2Fpayment%2FsamplePayLogos%2FsamplePayProLogo.png?alt=media"

            PRO_FLEX -> (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("walletBalanceInfoBSProflexImage") else null)?.takeIf {
                it.isNotEmpty() && it != "DEFAULT_VALUE"
            } ?: "https://cdn.samplepay.example/m1qr%2Fpayment%2FsamplePayLogos%2FproFlexLogo.png?alt=media"
        }


    companion object {
        /**
         * Uses the same case-insensitive match and E_MONEY default as AmountUsageEnum. For
         * example, "TOPUP" has no entry here and gives E_MONEY, although
         * AmountUsageEnum.fromRawValue would return TOPUP.
         */
        fun fromRawValue(raw: String): MoneyBalanceTypeEnum =
            entries.find { it.rawValue.equals(raw, ignoreCase = true) } ?: E_MONEY
    }
}
