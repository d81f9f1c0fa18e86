/*
 * Passes only place-selected-from-search events on to the wrapped collector, which this class
 * forwards to without changing the value.
 */
package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.PickupStorePlaceSelectedFromSearchEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BusEventFilter(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * Drops every value that is not a PickupStorePlaceSelectedFromSearchEvent.
     */
    override suspend fun emit(value: Any?) {
        if (value is PickupStorePlaceSelectedFromSearchEvent) {
            // The wrapped emit is awaited, so a slow handler also suspends whoever emits here.
            upstream.emit(value)
        }
    }
}
