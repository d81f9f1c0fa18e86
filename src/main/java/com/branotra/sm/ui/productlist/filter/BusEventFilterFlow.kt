/*
 * Each matching emit suspends until the downstream collector finishes, and every other value, null
 * included, is dropped.
 */
package com.branotra.sm.ui.productlist.filter

import com.branotra.sm.bus.AggregationsUpdated
import kotlinx.coroutines.flow.FlowCollector

// Passes on only AggregationsUpdated events.
internal class BusEventFilterFlow(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AggregationsUpdated) {
            downstream.emit(value)
        }
    }
}
