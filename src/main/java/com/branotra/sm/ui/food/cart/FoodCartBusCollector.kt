package com.branotra.sm.ui.food.cart

import com.branotra.sm.bus.AppEventBus

/**
 * App event bus collector.
 */
class FoodCartBusCollector(private val fragment: FoodCartFragment) {

    /** Collects app event bus events for the fragment. */
    suspend fun collect() {
        // Suspends until the bus flow completes or the calling coroutine is cancelled.
        AppEventBus.events
            .collect(
                ResultEventFilter(
                    FoodCartEventCollector(fragment, 1)
                )
            )
    }
}
