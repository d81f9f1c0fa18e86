package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.PickupStorePlaceSelectedFromSearchEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only place selection events on to the upstream collector
 * */
class BusEventFilter3(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Nulls and other event types are dropped; nothing reaches upstream for them.
        if (value is PickupStorePlaceSelectedFromSearchEvent) {
            upstream.emit(value)
        }
    }
}
