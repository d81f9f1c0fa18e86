package com.branotra.sm.ui.map

import com.google.firebase.sessions.c1_2
import com.branotra.sm.bus.AppEventBus

class GoogleMapBusEventCollector(
    private val fragment: GoogleMapFragment
) {

    /**
     * This suspends for as long as the bus keeps emitting.
     */
    suspend fun collect() {
        val flow = AppEventBus.events
        val eventCollector = c1_2(fragment, 28)
        // Only BusEvent2 events from the bus reach eventCollector.
        val filterCollector = BusEventFilter2(eventCollector)
        flow.collect(filterCollector)
    }
}
