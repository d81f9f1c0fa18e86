package com.branotra.sm.ui.pickupstore.storedetail

import com.branotra.sm.bus.BusEvent9
import kotlinx.coroutines.flow.FlowCollector

// Forwards only bus events to the downstream collector
class BusEventFilterCollector(
    private val downstream: FlowCollector<BusEvent9>
) : FlowCollector<Any?> {
    /**
     * Values that are not BusEvent9, including null, are dropped silently.
     */
    override suspend fun emit(value: Any?) {
        if (value is BusEvent9) {
            downstream.emit(value)
        }
    }
}
