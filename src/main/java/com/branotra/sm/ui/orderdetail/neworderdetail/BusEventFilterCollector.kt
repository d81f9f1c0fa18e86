/*
 * Wraps another collector and forwards only events that are OrderDetailBusEvent, dropping every
 * other event before it reaches downstream.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.bus.OrderDetailBusEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilterCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(event: Any) {
        if (event is OrderDetailBusEvent) {
            downstream.emit(event)
        }
    }
}
