/*
 * Drops every value that is not a NavigateToOrderDetailEvent and passes the rest, in order, to
 * downstream, which HomeFragmentBusObserverB relies on.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.NavigateToOrderDetailEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [NavigateToOrderDetailEvent]s to [downstream].
 */
class NavigateToOrderDetailEventFilter(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value !is NavigateToOrderDetailEvent) return
        downstream.emit(value)
    }
}
