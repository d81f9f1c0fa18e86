/*
 * Forwards only OrderCancelledEvent values to the wrapped collector and drops every other emitted
 * value, including null.
 */
package com.branotra.sm.ui.account.orders.list

import com.branotra.sm.bus.OrderCancelledEvent
import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is OrderCancelledEvent) {
            upstream.emit(value)
        }
    }
}
