/*
 * Passes on to upstream only the values that are location permission events, and silently drops
 * everything else the flow emits.
 */
package com.branotra.sm.ui.pickupstore.search

import com.branotra.sm.bus.LocationPermissionGrantedEvent as LocationRequestEvent
import kotlinx.coroutines.flow.FlowCollector

class LocationRequestEventFilter(private val upstream: FlowCollector<LocationRequestEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LocationRequestEvent) {
            upstream.emit(value)
        }
    }
}
