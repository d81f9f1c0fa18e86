package com.branotra.sm.ui.checkout.payment.paymentchoice

import app.payment.PaymentChoiceState
import com.branotra.sm.data.model.request.checkout.PaymentDiscountConflictRequest

class FetchDiscountConflictAction(
    private val viewModel: PaymentChoiceViewModel,
    private val request: PaymentDiscountConflictRequest,
    private val state: PaymentChoiceState
) {
    suspend fun execute() {
        // The other fields are copied from state, so only decisionModel changes. The conflict
        // fetch finishes before the value is set.
        viewModel._paymentSelection.value = PaymentChoiceState(
            paymentOption = state.paymentOption,
            deliveryFee = state.deliveryFee,
            selectedCardNumber = state.selectedCardNumber,
            discountStrategy = state.discountStrategy,
            checkoutDiscountDecisionModel = viewModel.checkoutRepository.getPaymentDiscountConflict(
                viewModel.lastRefreshTime,
                request
            )
        )
    }

}
