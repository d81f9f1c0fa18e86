package com.branotra.sm.ui.checkout.payment.wallet

import pelriren.masterpass.data.MasterPassCard
import layout.WalletLayoutState

/**
 * Unlike the other states, this one always carries a non-null card.
 */
internal data class WalletLayout(
    val masterPassCard: MasterPassCard
) : WalletLayoutState()
