package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.BusEvent9 as BusEvent

// Passes only bus events on to the downstream collector.
internal class BusEventFilter2(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any>
) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other value is dropped without error.
        if (value is BusEvent) downstream.emit(value)
    }
}
