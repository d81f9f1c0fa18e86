package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.ui.cart.fragment.EventCollector

/**
 * Collects the app event bus for [fragment]; collection only ends when the
 * calling coroutine is cancelled.
 */
class BusCollector(
    private val fragment: ProductListFragment
) {

    suspend fun collectEvents() {
        val bus = AppEventBus.events
        // Every call builds its own handler and collector around the same fragment.
        val handler = ProductListCollector(fragment, 5)
        bus.collect(EventCollector(handler))
    }
}
