package com.branotra.sm.ui.serviceselection

import com.branotra.sm.bus.AppEventBus

/** Collects [AppEventBus.events], passing only [BusHomeEventFilter]'s events on to the fragment. */
class BusEventCollector(
    private val fragment: ServiceSelectionFragment,
) {
    suspend fun run() {
        // Suspends while the bus flow keeps emitting; cancel the calling coroutine to stop
        // collecting.
        AppEventBus.events.collect(BusHomeEventFilter(ServiceSelectionFlowCollector(fragment, 0)))
    }
}
