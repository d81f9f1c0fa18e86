/*
 * Subscribes to AppEventBus and passes every event it collects to a BusMessageFilter that wraps a
 * PaymentEventCollector built with this fragment and 1.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.bus.AppEventBus

class BusEventCollector2(private val fragment: CheckoutPaymentFragment) {
    suspend operator fun invoke() {
        AppEventBus.events.collect(
            BusMessageFilter(PaymentEventCollector(fragment, 1))
        )
    }
}
