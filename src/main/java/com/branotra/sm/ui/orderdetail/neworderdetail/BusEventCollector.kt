/*
 * Collects every AppEventBus event and passes only OrderDetailBusEvent instances to an
 * OrderDetailEventCollector built for the fragment.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.bus.AppEventBus

class BusEventCollector(
    private val fragment: OrderDetailFragment,
) {
    suspend fun run() {

        AppEventBus.events.collect(
            BusEventFilterCollector(
                OrderDetailEventCollector(
                    fragment,
                    3,
                ),
            ),
        )
    }
}
