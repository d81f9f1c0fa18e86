/*
 * Watches the discount flow and stores a discount as the current campaign only when it has a
 * selected card with a non-empty serial number. Null discounts and discounts without a card are
 * ignored.
 */
package com.branotra.sm.ui.checkout.payment

suspend fun CheckoutPaymentViewModel.collectDiscountFlow() {
    discountFlow
        .collect { discount ->
            if (discount?.selectedDiscountCard != null && discount.selectedDiscountCard?.cardSerialNumber.isNullOrEmpty().not()) {
                setState(
                    SelectedDiscountEvent {

                        it.copy(
                            discountCampaign = discount
                        )
                    }.mapToState())
            }
        }
}
