/*
 * Wallet section state holding one linked MasterPass card.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import pelriren.masterpass.data.MasterPassCard

internal data class WalletLayout(
    val masterPassCard: MasterPassCard
) : WalletSectionBase()
