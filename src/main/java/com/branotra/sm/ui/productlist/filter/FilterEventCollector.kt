/*
 * Forwards only AggregationsSelected events to the downstream collector and drops every other
 * value, including null.
 */
package com.branotra.sm.ui.productlist.filter

import com.branotra.sm.bus.AggregationsSelected
import kotlinx.coroutines.flow.FlowCollector

class FilterEventCollector(
    val downstream: FlowCollector<Any>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is AggregationsSelected -> downstream.emit(value)
        }
    }
}
