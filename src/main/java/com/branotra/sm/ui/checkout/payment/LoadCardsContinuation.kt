package com.branotra.sm.ui.checkout.payment

private suspend fun CheckoutPaymentViewModel.LoadCardsContinuation() {
        val accessToken = this.masterpassToken
        val masterCards = masterPassRepository.getCards(accessToken, true)
        // An empty card list yields MasterpassCardsNone rather than a linked state holding no
        // cards.
        if (masterCards.isNotEmpty()) {
            masterpassCardsState.value = MasterpassCardsLinked(masterCards)
        } else {
            masterpassCardsState.value = MasterpassCardsNone
        }
    }
