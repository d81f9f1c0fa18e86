/*
 * Passes on only OrderRated events to the downstream collector and drops every other value, null
 * included.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.bus.OrderRated
import kotlinx.coroutines.flow.FlowCollector

class BusEventCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(bus: Any?) {
        if (bus is OrderRated) {
            downstream.emit(bus)
        }
    }
}
