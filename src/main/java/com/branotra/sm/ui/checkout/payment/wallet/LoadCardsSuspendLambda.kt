package com.branotra.sm.ui.checkout.payment.wallet

/**
 * Publishes the fetched card list as the wallet state, replacing any earlier state.
 */
internal suspend fun MasterPassTokenViewModel.loadCards() {
    val cards = masterPassRepository.getCards(masterpassToken, true)
    walletState.value = CardsLinked(cards)
}
