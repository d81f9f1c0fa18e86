/*
 * Sits in front of BusEventCollector kind 0, whose unchecked cast would throw on other bus values;
 * those are dropped silently.
 */
package com.branotra.sm.ui.infinitescroll.list

import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only RegisteredOrLoggedInEvent values to the downstream collector.
class BusEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is RegisteredOrLoggedInEvent) downstream.emit(value)
    }
}
