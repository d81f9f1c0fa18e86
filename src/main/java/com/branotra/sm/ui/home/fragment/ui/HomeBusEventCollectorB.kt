/*
 * Filters a flow by forwarding only HomeBusEvent values to the wrapped collector and dropping
 * every other value, including null.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.HomeBusEvent
import kotlinx.coroutines.flow.FlowCollector

class HomeBusEventCollectorB(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is HomeBusEvent) {
            upstream.emit(value)
        }
    }
}
