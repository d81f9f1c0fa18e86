/*
 * Collects app bus events in a coroutine, passing each one through a typed filter into an
 * order-detail collector built for this fragment.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.bus.AppEventBus

internal class BusEventCollector2(
    private val fragment: OrderDetailFragment,
) {
    suspend fun collect() {
        AppEventBus.events.collect(
            TypedBusEventFilterCollector(OrderDetailEventCollector(fragment, 4)),
        )
    }
}
