/*
 * Filters a flow by forwarding only OrderRated values to the wrapped collector and dropping every
 * other value, including null.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.OrderRated
import kotlinx.coroutines.flow.FlowCollector

class HomeUserEventCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is OrderRated) {
            upstream.emit(value)
        }
    }
}
