/*
 * Wallet activation states; SUBSCRIBED is the only one listed.
 */
package com.branotra.sm.data.checkout.model.wallet

enum class WalletActivateStatus {
    SUBSCRIBED
}
