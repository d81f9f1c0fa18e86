/*
 * Wallet section state for a blocked user, with an optional message.
 */
package com.branotra.sm.ui.checkout.payment.wallet


internal data class BlockedUserLayout(
    val message: String?
) : WalletSectionBase()
