package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.AppEventBus

internal class HuaweiMapStateCollector2(
    private val fragment: PickupStoreHuaweiMapFragment
) {
    suspend fun collectEvents() {
        // Only BusEvent values reach HuaweiMapStateCollector; others are filtered out.
        AppEventBus.events.collect(
            // GUESS: a BusEvent2 reloads the stores (the state collector's default case).
            CompanyEventFilter { fragment.pickupStoreViewModel.loadStores() }
        )
    }
}
