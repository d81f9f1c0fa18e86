/*
 * Fetches the MasterPass cards for the view model's token and publishes either a linked-cards
 * state or a none state in masterpassCards.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import pelriren.masterpass.data.MasterPassCard
import com.branotra.sm.ui.checkout.payment.MasterpassCardsLinked
import com.branotra.sm.ui.checkout.payment.MasterpassCardsNone

internal class LoadMasterpassCards(private val viewModel: ChangePaymentTypeViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        // masterpassToken is lateinit, so reading it before it is set throws.
        val cards: ArrayList<MasterPassCard> = masterPassRepository.getCards(masterpassToken, true)
        if (cards.isNotEmpty()) {
            masterpassCards.value = MasterpassCardsLinked(cards)
        } else {
            masterpassCards.value = MasterpassCardsNone
        }
    }
}
