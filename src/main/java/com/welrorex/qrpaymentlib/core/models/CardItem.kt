package com.welrorex.qrpaymentlib.core.models

import pelriren.masterpass.data.MasterPassCard

/**
 * A stored vault card as the card list and the payment screen show it: [name] is the card's alias
 * in the vault (purchases name the card by it), [bank] and [maskedBin] are the two text lines,
 * [imageUrl] the bank logo (none when the vault gives no logo).
 */
data class CardItem(
    val name: String,
    val bank: String,
    val maskedBin: String,
    val imageUrl: String? = null
) {
    companion object {
        fun from(card: MasterPassCard): CardItem = CardItem(
            name = card.name.orEmpty(),
            bank = card.bankIca.orEmpty(),
            maskedBin = card.maskedPan.orEmpty()
        )
    }
}
