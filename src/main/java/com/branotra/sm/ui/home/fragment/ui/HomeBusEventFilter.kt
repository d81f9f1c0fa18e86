/*
 * Drops every value that is not a HomeBusEvent and passes the rest to downstream, unchanged and in
 * order.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.HomeBusEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [HomeBusEvent]s to [downstream].
 */
class HomeBusEventFilter(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value !is HomeBusEvent) return
        downstream.emit(value)
    }
}
