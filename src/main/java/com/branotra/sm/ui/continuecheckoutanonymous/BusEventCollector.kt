package com.branotra.sm.ui.continuecheckoutanonymous

import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes only RegisteredOrLoggedInEvent values on to the wrapped collector.
class BusEventCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * Any other value, including null, is dropped without reaching the wrapped collector.
     */
    override suspend fun emit(value: Any?) {
        if (value is RegisteredOrLoggedInEvent) {
            collector.emit(value)
        }
    }
}
