/*
 * Suspends while collecting the app event stream, handing sort-order events to a
 * ProductListCollector bound to the fragment.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.AppEventBus

class BusEventSubscriptionJob(private val fragment: ProductListFragment) {

    suspend fun run() {
        AppEventBus
            .events
            .collect(BusEventFilterCollector(ProductListCollector(fragment, 3)))
    }
}
