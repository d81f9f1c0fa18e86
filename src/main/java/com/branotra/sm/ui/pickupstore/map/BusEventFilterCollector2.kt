package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.BusEvent2
import kotlinx.coroutines.flow.FlowCollector

// Passes only BusEvent2 values on to the wrapped collector
class BusEventFilterCollector2(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Other values return without emitting, so collection simply continues.
        if (value is BusEvent2) upstream.emit(value)
    }
}
