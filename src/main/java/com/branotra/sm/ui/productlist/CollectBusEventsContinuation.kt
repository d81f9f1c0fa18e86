/*
 * Collects every event from AppEventBus.events, passes only ProductReminderSetEvent values through
 * FilteringCollector, and hands them to a ProductListCollector built with the fragment and 6.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.AppEventBus

class CollectBusEventsContinuation(
    private val fragment: ProductListFragment,
) {
    suspend operator fun invoke() {
        AppEventBus.events.collect(
            FilteringCollector(
                ProductListCollector(
                    fragment,
                    6,
                )
            )
        )
    }
}
