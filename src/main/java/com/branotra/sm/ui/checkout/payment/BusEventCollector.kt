/*
 * Collects the app event bus, passing only discount payment-type changes on to a payment collector
 * built for the fragment.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.bus.AppEventBus

internal class BusEventCollector(
    private val fragment: CheckoutPaymentFragment
) {
    suspend fun collect() {
        AppEventBus.events.collect(BusEventFilter(PaymentEventCollector(fragment, 3)))
    }
}
