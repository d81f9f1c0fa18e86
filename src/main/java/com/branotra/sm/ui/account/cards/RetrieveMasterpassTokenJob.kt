/*
 * Fetches a Masterpass token and stores it on the view model for later jobs, then starts the
 * status check with it.
 */
package com.branotra.sm.ui.account.cards

import com.branotra.sm.util.ext.launchInScopeWithDefaults

internal suspend fun CardsViewModel.retrieveMasterpassTokenJob() {
    val response = checkoutRepository.retrieveMasterpassToken()
    masterpassToken = response.token
    val token = requireMasterpassToken()
    launchInScopeWithDefaults { checkMasterPassJob(token) }
}
