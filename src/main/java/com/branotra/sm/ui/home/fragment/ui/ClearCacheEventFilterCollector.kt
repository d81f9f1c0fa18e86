/*
 * Passes only ClearCacheEvent values on to the wrapped collector; every other value is dropped
 * without emitting anything.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.ClearCacheEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ClearCacheEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ClearCacheEvent) downstream.emit(value)
    }
}
