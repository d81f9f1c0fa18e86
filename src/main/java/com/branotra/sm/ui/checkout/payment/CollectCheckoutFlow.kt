package com.branotra.sm.ui.checkout.payment

// Collects the payment events of CheckoutPaymentViewModel for CheckoutPaymentFragment
internal class CollectCheckoutFlow(
    private val fragment: CheckoutPaymentFragment,
) {
    suspend fun run() {
        // collect suspends here until the flow completes or the coroutine is cancelled.
        fragment.paymentViewModel.paymentEvents.collect(PaymentEventCollector(fragment, 5))
    }
}
