/*
 * Loads MasterPass card state for the view model: it fetches a token, checks the account with that
 * token, and publishes the result to _cardsData.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import masterpass.MasterPassAccountStatus
import com.branotra.sm.data.masterpass.domain.GetCardsUseCase
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.MasterPassCardsDiscounts

suspend fun PaymentChoiceViewModel.MasterPassCardsLoader() {
    val token = retrieveMasterPassTokenUseCase.execute()
    val accountStatus = masterPassRepository.checkMasterPass(token)
    // Only an EXISTING_LINKED account fetches cards, using lastRefreshTime and the same token; any
    // other status publishes just the status.
    when (accountStatus) {
        MasterPassAccountStatus.EXISTING_LINKED -> _cardsData.value = MasterPassCardsDiscounts(
            accountStatus,
            getCardsUseCase.execute(GetCardsUseCase.Params(lastRefreshTime, token)),
            null
        )

        else -> _cardsData.value = MasterPassCardsDiscounts(accountStatus)
    }
}
