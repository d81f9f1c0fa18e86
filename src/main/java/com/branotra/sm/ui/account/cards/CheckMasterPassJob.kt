/*
 * Turns the Masterpass account status for the token into the screen state: a linked account starts
 * a separate card-loading job, and every other status posts a fixed state directly.
 */
package com.branotra.sm.ui.account.cards

import com.branotra.sm.util.ext.launchInScopeWithDefaults
import masterpass.MasterPassAccountStatus

internal suspend fun CardsViewModel.checkMasterPassJob(token: String) {
    when (masterPassRepository.checkMasterPass(token)) {
        MasterPassAccountStatus.EXISTING_LINKED -> launchInScopeWithDefaults { loadCardsJob() }
        MasterPassAccountStatus.EXISTING_NOT_LINKED -> state.setValue(CardsNotLinkedState)
        // A just-created account has no cards yet, like a missing one.
        MasterPassAccountStatus.NOT_EXISTING, MasterPassAccountStatus.NEW_ACCOUNT_CREATED -> state.setValue(
            CardsNotExistState.INSTANCE
        )
    }
}
