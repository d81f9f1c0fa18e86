package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.bus.AppEventBus

/**
 * Collects app bus events for the payment screen until cancelled.
 */
internal suspend fun CheckoutPaymentFragment.startPaymentEvents() {
    // Type 0, so every value reaching the collector is cast to PaymentSelectedEvent.
    AppEventBus.events.collect(BusEventFilter3(PaymentEventCollector(this, 0)))
}
