package com.branotra.sm.ui.checkout.payment.wallet

/**
 * Publishes the fetched card list as the wallet state, replacing any earlier state.
 */
internal suspend fun MasterPassTokenViewModel.loadCards() {
    val cards = try {
        masterPassRepository.getCards(masterpassToken, true)
    } catch (e: Exception) {
        // The card list screen shows the failure; the caller's error handling still runs.
        viewStateFlow.value = WalletViewState.Failed(AppException(e.message, e))
        throw e
    }
    walletState.value = CardsLinked(cards)
    viewStateFlow.value = WalletViewState.Loaded(
        if (cards.isEmpty()) MasterPassTokenState.NoCard else MasterPassTokenState.Card(cards)
    )
}
