/*
 * Passes only RegisteredOrLoggedInEvent values on to the wrapped collector and drops every other
 * emitted value.
 */
package com.branotra.sm.ui.lottery.home

import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import kotlinx.coroutines.flow.FlowCollector

class HomeEventFilter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is RegisteredOrLoggedInEvent) {
            downstream.emit(value)
        }
    }
}
