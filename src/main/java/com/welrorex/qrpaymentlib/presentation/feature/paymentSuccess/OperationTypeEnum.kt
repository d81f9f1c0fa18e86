/*
 * Maps fixed operation code strings to enum constants, with a reverse lookup from a code back to
 * its constant.
 */
package com.welrorex.qrpaymentlib.presentation.feature.paymentSuccess

/**
 * Operation types and their codes
 */
enum class OperationTypeEnum(val code: String) {
    E_MONEY("3054"),

    WALLET_CASHBACK("3043"),

    MONEY_PRO("3055"),

    PRO_FLEX("3056"),

    CARD_WITHDRAW("9021");

    companion object {
        fun fromCode(code: String): OperationTypeEnum? {
            // Scans the entries in order and returns null for any code not listed, including an
            // empty string.
            return entries.find { it.code == code }
        }
    }
}
