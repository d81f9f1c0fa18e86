package com.branotra.sm.ui.pickupstore

import com.branotra.sm.bus.BusEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes only BusEvent values on to the wrapped collector.
class FilterStoreEventFlow(
    val flow: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and every non-BusEvent value are dropped without reaching the wrapped collector.
        if (value !is BusEvent) return
        flow.emit(value)
    }
}
