package com.branotra.sm.ui.infinitescroll.list

import com.branotra.sm.bus.AppEventBus

// Collects product reminder events from the app bus.
class ScreenBusSubscription(private val fragment: InfiniteScrollItemFragment) {
    /**
     * Uses kind 2. Suspends until the flow completes or the coroutine is cancelled.
     */
    suspend fun subscribe() { AppEventBus.events.collect(ScreenBusFilterCollector(BusEventCollector(fragment, 2))) }
}
