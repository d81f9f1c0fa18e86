package com.branotra.sm.ui.food

import com.branotra.sm.bus.AppEventBus

/**
 * Suspends until the bus flow completes or this coroutine is cancelled.
 */
internal suspend fun busStateCollector(fragment: FoodFragment) {
    AppEventBus.events.collect(
        BusEventFilter(
            FoodEventCollector(fragment, 1)
        )
    )
}
