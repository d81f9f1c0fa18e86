/*
 * Stores the checkout ETA from the use case into checkoutEta.
 */
package com.branotra.sm.ui.checkout.payment

private suspend fun CheckoutPaymentViewModel.fetchCheckoutEta() {
    checkoutEta.value = getCheckoutEtaUseCase.execute()
}
