/*
 * Collects AppEventBus.events in the calling coroutine, routing each event through
 * FilterBusEventFlowB into a HomeEventCollector for the fragment.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

class CollectBusEventsCoroutine2(
    private val fragment: HomeFragment,
) {

    suspend operator fun invoke() {
        AppEventBus.events.let { bus ->
            bus.collect(FilterBusEventFlowB(HomeEventCollector(fragment, 10)))
        }
    }
}
