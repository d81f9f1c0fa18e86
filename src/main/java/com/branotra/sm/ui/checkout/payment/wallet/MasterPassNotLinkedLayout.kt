package com.branotra.sm.ui.checkout.payment.wallet

import layout.WalletLayoutState

/**
 * phoneNumber may be null; consumers must not assume one exists.
 */
internal data class MasterPassNotLinkedLayout(
    val phoneNumber: String?
) : WalletLayoutState()
