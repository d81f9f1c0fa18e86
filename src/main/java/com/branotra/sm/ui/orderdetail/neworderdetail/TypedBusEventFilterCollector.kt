/*
 * Wraps another collector and forwards only OrderRatePageClosed events to it, dropping every other
 * event it receives.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.bus.OrderRatePageClosed
import kotlinx.coroutines.flow.FlowCollector

class TypedBusEventFilterCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(event: Any) {
        if (event is OrderRatePageClosed) {
            downstream.emit(event)
        }
    }
}
