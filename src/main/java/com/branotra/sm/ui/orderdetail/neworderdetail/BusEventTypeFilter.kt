/*
 * Forwards to the wrapped collector only values that are OrderRefreshEvent instances; every other
 * value, null included, is dropped.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.bus.OrderRefreshEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BusEventTypeFilter(
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is OrderRefreshEvent) {
            upstream.emit(value)
        }
    }
}
