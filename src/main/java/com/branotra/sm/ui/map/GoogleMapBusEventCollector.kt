package com.branotra.sm.ui.map

import permission.PermissionType
import kotlinx.coroutines.flow.FlowCollector
import com.branotra.sm.bus.AppEventBus

class GoogleMapBusEventCollector(
    private val fragment: GoogleMapFragment
) {

    /**
     * This suspends for as long as the bus keeps emitting.
     */
    suspend fun collect() {
        val flow = AppEventBus.events
        // Location permission is recorded as granted under this fragment's tag, and then the
        // location is refreshed (the callback hub's case 28).
        val eventCollector = FlowCollector<Any?> {
            fragment.permissionManager.updatePermission(PermissionType.LOCATION, true, "google_map")
            fragment.viewModel.refreshLocation()
        }
        // Only BusEvent2 events from the bus reach eventCollector.
        val filterCollector = BusEventFilter2(eventCollector)
        flow.collect(filterCollector)
    }
}
