/*
 * Collects every app bus event, passing only PickupStoreBusEvent values to a type 0
 * GoogleSearchCollector.
 */
package com.branotra.sm.ui.pickupstore.search

import com.branotra.sm.bus.AppEventBus

internal class GoogleBusEventCollector(val fragment: PickupStoreGoogleSearchPlaceFragment) {

    suspend fun run() {
        AppEventBus.events.collect(BusEventFilter(GoogleSearchCollector(fragment, 0)))
    }
}
