/*
 * Passes on to the wrapped collector only values that are OrderTimeOrAddressUpdatedEvent and
 * silently drops every other emitted value.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.bus.OrderTimeOrAddressUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilterCollector2(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is OrderTimeOrAddressUpdatedEvent) {
            upstream.emit(value)
        }
    }
}
