package com.branotra.sm.ui.map

import com.google.firebase.sessions.c1_2
import com.branotra.sm.bus.AppEventBus

class HuaweiMapBusCollector(private val fragment: HuaweiMapFragment) {

    /**
     * Suspends while the bus is collected, and only BusEvent2 values are passed to the collector
     * built for the fragment.
     */
    suspend fun collect() {
        AppEventBus.events.collect(
            BusEventFilter(c1_2(fragment, 29))
        )
    }
}
