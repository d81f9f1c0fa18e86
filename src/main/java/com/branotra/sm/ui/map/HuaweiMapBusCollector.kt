package com.branotra.sm.ui.map

import permission.PermissionType
import com.branotra.sm.bus.AppEventBus

class HuaweiMapBusCollector(private val fragment: HuaweiMapFragment) {

    /**
     * Suspends while the bus is collected, and only BusEvent2 values are passed to the collector
     * built for the fragment.
     */
    suspend fun collect() {
        AppEventBus.events.collect(
            BusEventFilter {
                // Location permission is recorded as granted under this screen's tag, and then
                // the location is refreshed.
                fragment.permissionEventHelper.updatePermission(PermissionType.LOCATION, true, "map")
                fragment.viewModel.refreshLocation()
            }
        )
    }
}
