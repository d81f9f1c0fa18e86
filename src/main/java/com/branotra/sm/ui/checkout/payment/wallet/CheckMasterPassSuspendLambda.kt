package com.branotra.sm.ui.checkout.payment.wallet

import com.branotra.sm.util.ext.launch

/**
 * Maps the result ordinal to a wallet state; an ordinal outside 0 to 2 throws.
 */
internal suspend fun MasterPassTokenViewModel.checkMasterPass() {
    // The first result loads the saved cards, the other two publish their own wallet state
    when (masterPassRepository.checkMasterPass(masterpassToken, true).ordinal) {
        // Only a linked account loads cards, and that load publishes the state itself.
        0 -> launch { loadCards() }
        1 -> walletState.value = MasterPassAccountNotLinked
        2 -> walletState.value = MasterPassAccountNotFound
        else -> throw NoWhenBranchMatchedException()
    }
}
