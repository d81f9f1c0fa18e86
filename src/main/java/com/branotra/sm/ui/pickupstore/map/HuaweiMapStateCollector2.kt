package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.AppEventBus

internal class HuaweiMapStateCollector2(
    private val fragment: PickupStoreHuaweiMapFragment
) {
    suspend fun collectEvents() {
        // Only BusEvent values reach HuaweiMapStateCollector; others are filtered out.
        AppEventBus.events.collect(
            CompanyEventFilter(HuaweiMapStateCollector(fragment))
        )
    }
}
