/*
 * Collects app bus events, passing only screen-info updates to the fragment collector built with
 * variant 2.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import com.branotra.sm.bus.AppEventBus

class BusEventCollectCoroutine(val fragment: OrderDetailFragment) {

    suspend operator fun invoke() {

        AppEventBus.events
            .collect(BusEventFilterCollector3(OrderDetailFragmentCollector(fragment, 2)))

    }

}
