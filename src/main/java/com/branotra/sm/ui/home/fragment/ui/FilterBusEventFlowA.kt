/*
 * Wraps a collector so that only HomeBusEvent values reach it, and every other bus value is
 * dropped.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.HomeBusEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FilterBusEventFlowA(
    private val upstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is HomeBusEvent) {
            upstream.emit(value)
        }
    }
}
