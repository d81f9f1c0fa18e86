/*
 * Passes only BusEvent2 values on to the wrapped collector and drops every other value, null
 * included.
 */
package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.BusEvent2
import kotlinx.coroutines.flow.FlowCollector

internal class CompanyEventFilter(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BusEvent2) {
            upstream.emit(value)
        }
    }
}
