/*
 * Forwards only RegisteredOrLoggedInEvent values to the wrapped collector and drops every other
 * value, null included, without error.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [RegisteredOrLoggedInEvent] values on to [downstream].
 */
class FilterEventFlow(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RegisteredOrLoggedInEvent) {
            downstream.emit(value)
        }
    }
}
