package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.AppEventBus

internal class GoogleMapEventCollector(
    private val fragment: PickupStoreGoogleMapFragment
) {
    suspend fun collectEvents() {
        // Only PickupStoreSearchEvent values reach GoogleMapStateCollector2; the rest are dropped.
        AppEventBus.events.collect(
            // A picked place (the only event BusEventFilter passes) goes to the fragment's handle.
            BusEventFilter { fragment.handle(it) }
        )
    }
}
