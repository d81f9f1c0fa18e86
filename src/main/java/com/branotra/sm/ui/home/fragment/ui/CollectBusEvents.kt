package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

/**
 * Suspends while the bus flow is collected. Cancelling the caller stops it.
 */
internal suspend fun HomeFragment.collectBusEvents() {
    // Only home events are passed on to the collector
    AppEventBus.events.collect(FilterBusEventFlowA(HomeEventCollector(this)))
}
