/*
 * Passes only BusEvent3 values on to the downstream collector and drops every other value.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.bus.BusEvent3
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is BusEvent3) downstream.emit(value)
    }
}
