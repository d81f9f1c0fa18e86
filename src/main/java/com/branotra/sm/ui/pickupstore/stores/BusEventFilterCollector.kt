/*
 * Forwards to the wrapped collector only the values that are BusEvent2 instances, and drops every
 * other value, including null.
 */
package com.branotra.sm.ui.pickupstore.stores

import com.branotra.sm.bus.BusEvent2
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilterCollector(val collector: FlowCollector<Any?>):
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BusEvent2) {
            collector.emit(value)
        }
    }
}
