/*
 * Forwards to upstream only RegisteredOrLoggedInEvent values; every other value, null included, is
 * dropped without error.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import kotlinx.coroutines.flow.FlowCollector

/** To pass through only required events  */
class EventFilteringCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is RegisteredOrLoggedInEvent -> upstream.emit(value)
        }
    }
}
