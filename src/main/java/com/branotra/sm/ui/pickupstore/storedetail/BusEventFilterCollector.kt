package com.branotra.sm.ui.pickupstore.storedetail

import com.branotra.sm.bus.BusEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only bus events to the downstream collector
class BusEventFilterCollector(
    private val downstream: FlowCollector<BusEvent>
) : FlowCollector<Any?> {
    /**
     * Values that are not BusEvent, including null, are dropped silently.
     */
    override suspend fun emit(value: Any?) {
        if (value is BusEvent) {
            downstream.emit(value)
        }
    }
}
