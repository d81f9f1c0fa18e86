package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.BusEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets an untyped flow feed a BusEvent collector by checking the type of each value.
 */
class BusEventFilterCollector(
    val upstream: FlowCollector<BusEvent>
) : FlowCollector<Any?> {
    // Forwards only bus events, drops every other value
    override suspend fun emit(value: Any?) {
        if (value is BusEvent) {
            upstream.emit(value)
        }
    }
}
