/*
 * Finds the customer's linked MasterPass card for this order and posts it on the app event bus as
 * the selected payment.
 */
package com.branotra.sm.ui.checkout.payment

import app.payment.PaymentChoiceState
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.PaymentSelectedEvent
import com.branotra.sm.data.masterpass.domain.GetCardsUseCase
import com.branotra.sm.data.model.request.checkout.PaymentType
import masterpass.MasterPassAccountStatus
import payment.masterpass.MasterPass

/**
 * Token retrieval and MasterPass status validation for the payment selection flow.
 * Selects the card whose masked number contains [cardNumber], or else the first card.
 */
class SelectMasterPassCardCoroutine(
    private val viewModel: CheckoutPaymentViewModel,
    private val cardNumber: String,
) {
    suspend fun run() {
        val token = viewModel.retrieveMasterpassTokenUseCase.execute()
        // Any account status other than EXISTING_LINKED ends the flow without posting an event.
        if (viewModel.masterPassRepository.checkMasterPass(token) != MasterPassAccountStatus.EXISTING_LINKED) return

        // A missing use case or a null card list ends the flow. For cards masked 4111********1111
        // and 5400********0012, a cardNumber of 0012 selects the second card, 9999 falls back to
        // the first, and an empty list posts nothing.
        val cards = viewModel.getCardsUseCase?.execute(GetCardsUseCase.Params(viewModel.orderId, token)) ?: return
        (cards.firstOrNull { cardNumber in it.masterPassCard.maskedPan } ?: cards.firstOrNull())
            ?.also { selectedCard ->
                AppEventBus.post(
                    PaymentSelectedEvent(
                        PaymentChoiceState().apply {
                            paymentOption = MasterPass(selectedCard, PaymentType.MASTERPASS)
                        },
                    ),
                )
            }
    }
}
