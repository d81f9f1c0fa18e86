/*
 * Deletes the named card using the stored token, then runs the status check again so the screen
 * state is rebuilt.
 */
package com.branotra.sm.ui.account.cards

import com.branotra.sm.util.ext.launchInScopeWithDefaults

internal suspend fun CardsViewModel.deleteCardJob(cardName: String) {
    masterPassRepository.deleteCard(requireMasterpassToken(), cardName)
    val token = requireMasterpassToken()
    launchInScopeWithDefaults { checkMasterPassJob(token) }
}
