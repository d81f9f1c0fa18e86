package com.branotra.sm.ui.infinitescroll.list

import com.branotra.sm.bus.AppEventBus

// Collects login and registration events from the app bus.
class BusEventSubscription(private val fragment: InfiniteScrollItemFragment) {
    /**
     * collect suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun subscribe() { AppEventBus.events.collect(BusEventFilterCollector(BusEventCollector(fragment, 0))) }
}
