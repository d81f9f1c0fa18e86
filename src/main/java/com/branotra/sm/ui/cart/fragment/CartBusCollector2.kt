package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.bus.AppEventBus

/**
 * Collects the app event bus for [CartFragment].
 */
class CartBusCollector2(private val fragment: CartFragment) {

    /**
     * Suspends until the bus flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectBusEvents() {
        AppEventBus.events.collect(CartEventCollector(CartBusCollector(fragment, 0)))
    }
}
