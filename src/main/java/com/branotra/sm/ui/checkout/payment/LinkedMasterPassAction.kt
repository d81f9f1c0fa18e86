package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.ui.checkout.payment.wallet.CardsLinked

/**
 * The MasterPass account is linked (MasterPassCheckHandler): loads its cards and publishes them as
 * the wallet section's linked state.
 */
class LinkedMasterPassAction(private val viewModel: CheckoutPaymentViewModel) {
    suspend operator fun invoke() {
        val cards = viewModel.masterPassRepository.getCards(viewModel.masterpassToken, true)
        viewModel.masterPassResult.value = CardsLinked(cards)
    }
}
