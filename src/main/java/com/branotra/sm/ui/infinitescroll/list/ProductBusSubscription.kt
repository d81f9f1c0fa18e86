/*
 * Suspends while collecting the app bus, routing CmsRefreshEvent values to BusEventCollector kind
 * 1.
 */
package com.branotra.sm.ui.infinitescroll.list

import com.branotra.sm.bus.AppEventBus

class ProductBusSubscription(private val fragment: InfiniteScrollItemFragment) {
    suspend fun subscribe() { AppEventBus.events.collect(BusEventFilterCollector2(BusEventCollector(fragment, 1))) }
}
