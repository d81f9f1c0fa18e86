/*
 * Wraps a collector so that only PermissionDismissEvent values reach it, and every other bus value
 * is dropped.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.PermissionDismissEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FilterBusEventFlowB(
    private val upstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is PermissionDismissEvent) {
            upstream.emit(value)
        }
    }
}
