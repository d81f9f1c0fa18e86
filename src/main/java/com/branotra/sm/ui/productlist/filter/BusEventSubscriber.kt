/*
 * Collects the app event bus and routes only selection events through FilterEventCollector into an
 * AggregationEventCollector for the given fragment.
 */
package com.branotra.sm.ui.productlist.filter

import com.branotra.sm.bus.AppEventBus

class BusEventSubscriber(
    private val fragment: FilterProductsFragment
) {
    suspend operator fun invoke() {
        AppEventBus.events.collect(
            FilterEventCollector(
                AggregationEventCollector(fragment)
            )
        )
    }
}
