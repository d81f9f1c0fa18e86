/*
 * Listens to the view model's shared state flow. Whenever a state carries
 * ShowCurrentDiscountValuesEvent, it sets that state's discount campaign again through a
 * SelectedDiscountEvent.
 */
package com.branotra.sm.ui.checkout.payment

suspend fun CheckoutPaymentViewModel.collectState() {
    sharedFlow
        .collect { state ->
            if (state.uiEvent is ShowCurrentDiscountValuesEvent) {
                setState(
                    SelectedDiscountEvent {
                        it.copy(
                            discountCampaign = state.discountCampaign
                        )
                    }.mapToState()
                )
            }
        }
}
