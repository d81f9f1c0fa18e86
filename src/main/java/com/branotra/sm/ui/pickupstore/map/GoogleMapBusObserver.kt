/*
 * Collects the app event bus and passes only BusEvent9 values, through BusEventFilter2, to this
 * fragment's handle.
 */
package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.AppEventBus

internal suspend fun PickupStoreGoogleMapFragment.GoogleMapBusObserver() {
    AppEventBus.events.collect(
        BusEventFilter2 {
            val event = it
            this@GoogleMapBusObserver.handle(event)
        }
    )
}
