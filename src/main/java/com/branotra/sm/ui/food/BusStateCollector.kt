package com.branotra.sm.ui.food

import com.branotra.sm.bus.AppEventBus

/**
 * Suspends until the bus flow completes or this coroutine is cancelled.
 */
internal suspend fun busStateCollector(fragment: FoodFragment) {
    AppEventBus.events.collect(
        BusEventFilter(
            // FoodEventCollector kind 1 (registered or logged in); the screen reloads its content.
            kotlinx.coroutines.flow.FlowCollector<Any?> { fragment.foodViewModel.loadHomeContent() }
        )
    )
}
