/*
 * Two refund preferences; DEFAULT is declared first, so its ordinal is 0.
 */
package com.branotra.sm.data.model

enum class RefundPreference {
    DEFAULT, MONEYPAY_WALLET
}
