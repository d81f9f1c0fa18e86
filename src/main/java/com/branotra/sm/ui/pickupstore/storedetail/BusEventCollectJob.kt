/*
 * Suspends while collecting the app event bus, passing only BusEvent9 values to onBusEvent.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import com.branotra.sm.bus.AppEventBus

internal suspend fun StoreDetailFragment.collectBusEvents() {
    AppEventBus.events.collect(BusEventFilterCollector(downstream = this::onBusEvent))
}
