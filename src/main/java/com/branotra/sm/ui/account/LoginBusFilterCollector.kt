/*
 * Forwards only BusLoginEvent values to the upstream collector and drops every other emitted
 * value, null included.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.bus.BusLoginEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LoginBusFilterCollector(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BusLoginEvent) {
            upstream.emit(value)
        }
    }
}
