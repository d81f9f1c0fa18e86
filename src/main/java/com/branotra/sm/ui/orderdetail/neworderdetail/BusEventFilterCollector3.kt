/*
 * Acts as a type filter between a flow and another collector: values of other types are dropped
 * without error, and any suspension comes only from the wrapped emit.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.bus.OrderDetailScreenInfoUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only screen-info update events to the wrapped collector.
class BusEventFilterCollector3(val upstream: FlowCollector<in @ParameterName("im") Any?>) :
    FlowCollector<@ParameterName("im") Any?> {
    override suspend fun emit(value: Any?) {
        if (value is OrderDetailScreenInfoUpdatedEvent) {
            upstream.emit(value)
        }
    }
}
