/*
 * Passes only OrderRatePageClosed values to the downstream collector and drops every other event
 * without forwarding it.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.OrderRatePageClosed
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters events by type
 */
class HomeEventFilter(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is OrderRatePageClosed) {
            downstream.emit(value)
        }
    }
}
