package com.branotra.sm.ui.account.cards

import com.branotra.sm.util.ext.launchInScopeWithDefaults
import masterpass.MasterPassLinkStateResponse

internal suspend fun CardsViewModel.checkMasterPassJob(token: String) {
    // Only a linked account goes on to fetch cards; the other two answers just publish a state.
    when (masterPassRepository.checkMasterPass(token)) {
        MasterPassLinkStateResponse.LINK -> launchInScopeWithDefaults { loadCardsJob() }
        MasterPassLinkStateResponse.NOTLINK -> state.setValue(CardsNotLinkedState)
        MasterPassLinkStateResponse.NOMPCUSTOMER -> state.setValue(
            CardsNotExistState
        )
    }
}
