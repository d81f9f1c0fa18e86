/*
 * Forwards only BusAccountEvent values to the upstream collector and drops every other emitted
 * value, null included.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.bus.BusAccountEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BusFilterCollector(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BusAccountEvent) {
            upstream.emit(value)
        }
    }
}
