/*
 * Collects app event bus events and forwards only wallet card selections to this fragment's
 * payment event collector.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.bus.AppEventBus

internal suspend fun collectBusEvents(fragment: CheckoutPaymentFragment) {
    AppEventBus.events
        .collect(FilteringCollector(PaymentEventCollector(fragment, 2)))
}
