/*
 * Forwards to the wrapped collector only values that are OrderRated instances, dropping every
 * other value, null included.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.bus.OrderRated
import kotlinx.coroutines.flow.FlowCollector

internal class UserEventTypeFilter(
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is OrderRated) {
            upstream.emit(value)
        }
    }
}
