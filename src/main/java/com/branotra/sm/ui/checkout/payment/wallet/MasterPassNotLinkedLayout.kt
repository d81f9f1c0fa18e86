/*
 * Wallet section state for the not-linked case, with an optional phone number.
 */
package com.branotra.sm.ui.checkout.payment.wallet


internal data class MasterPassNotLinkedLayout(
    val phoneNumber: String?
) : WalletSectionBase()
