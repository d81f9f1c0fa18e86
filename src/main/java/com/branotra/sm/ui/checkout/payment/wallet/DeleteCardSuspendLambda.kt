/*
 * Deletes the named card for the stored token, then launches checkMasterPass so wallet state is
 * published again.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import com.branotra.sm.util.ext.launch

internal suspend fun MasterPassTokenViewModel.deleteCard(cardName: String) {
    masterPassRepository.deleteCard(masterpassToken, cardName, true)

    launch { checkMasterPass() }
}
