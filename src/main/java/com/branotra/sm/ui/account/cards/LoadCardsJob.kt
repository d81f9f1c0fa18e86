/*
 * Fetches the cards for the stored token and posts them as the linked state.
 */
package com.branotra.sm.ui.account.cards

internal suspend fun CardsViewModel.loadCardsJob() {
    val cards = masterPassRepository.getCards(requireMasterpassToken())
    state.setValue(CardsLinked(cards))
}
