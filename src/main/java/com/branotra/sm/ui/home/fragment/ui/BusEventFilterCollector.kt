/*
 * Passes only AdViewDeleteEvent values on to the wrapped collector; every other value is dropped
 * without emitting anything.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AdViewDeleteEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BusEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AdViewDeleteEvent) downstream.emit(value)
    }
}
