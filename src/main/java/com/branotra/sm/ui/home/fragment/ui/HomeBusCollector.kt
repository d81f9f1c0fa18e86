package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

/**
 * Collects events from AppEventBus
 */
class HomeBusCollector(
    private val fragment: HomeFragment
) {
    /**
     * Suspends for as long as the events flow keeps emitting, and only MembershipBannerEvent values reach
     * handler key 2.
     */
    suspend fun collect() {
        AppEventBus.events.collect(
            BusEventFilter(HomeEventCollector(fragment, 2))
        )
    }
}
