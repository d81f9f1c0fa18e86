/*
 * Filters a flow by forwarding only RegisteredOrLoggedInEvent values to the wrapped collector and
 * silently dropping every other value, including null.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import kotlinx.coroutines.flow.FlowCollector

class HomeBusEventCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RegisteredOrLoggedInEvent) {
            upstream.emit(value)
        }
    }
}
