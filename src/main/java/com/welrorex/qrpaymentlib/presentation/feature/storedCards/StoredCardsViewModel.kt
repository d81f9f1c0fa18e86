/*
 * Holds a draft card selection for the stored-cards screen: it starts from the service's selected
 * card, changes locally through selectCard, reverts with cleanSelectedCard, and is copied back to
 * the service only by saveSelectedCard.
 */
package com.welrorex.qrpaymentlib.presentation.feature.storedCards

import com.welrorex.qrpaymentlib.core.models.CardItem
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import com.welrorex.qrpaymentlib.masterpass.service.QRMasterpassAccountService

import kotlinx.coroutines.flow.MutableStateFlow

class StoredCardsViewModel(

) : QRBaseViewModel() {

    val cards = QRMasterpassAccountService.cardList
    /**
     * Snapshot taken at construction, so later service changes are not followed.
     */
    val selectedCard: MutableStateFlow<CardItem?> = MutableStateFlow(QRMasterpassAccountService.selectedCard.value)

    fun selectCard(card: CardItem) {
        selectedCard.value = card
    }

    fun cleanSelectedCard() {
        selectedCard.value = QRMasterpassAccountService.selectedCard.value
    }

    fun saveSelectedCard() {
        QRMasterpassAccountService.selectedCard.value = selectedCard.value
    }
}
