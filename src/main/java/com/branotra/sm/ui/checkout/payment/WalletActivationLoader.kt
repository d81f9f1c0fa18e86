package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.util.ext.launchInScope

/**
 * Activates the user's wallet, then fetches a new Masterpass token.
 */
internal suspend fun CheckoutPaymentViewModel.activateWallet() {
    // The token fetch starts only after activation returns without throwing.
    activateUserWalletUseCase.execute()
    launchInScope {
        fetchMasterpassTokenIfNeeded()
    }
}
