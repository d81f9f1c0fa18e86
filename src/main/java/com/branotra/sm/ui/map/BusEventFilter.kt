package com.branotra.sm.ui.map

import com.branotra.sm.bus.LocationPermissionGrantedEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [LocationPermissionGrantedEvent] values to the downstream collector.
 *
 * @param delegate The downstream FlowCollector to forward allowed events to.
 */
class BusEventFilter(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * Null and every non-LocationPermissionGrantedEvent value are dropped without notice.
     */
    override suspend fun emit(value: Any?) {
        if (value is LocationPermissionGrantedEvent) {
            delegate.emit(value)
        }
    }
}
