package com.branotra.sm.ui.food

import com.branotra.sm.bus.RestaurantListingTypeChangedEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only restaurant listing type change events on to the wrapped collector.
 */
class BusEventFilter(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * Any other value is dropped without error, so the wrapped collector only receives
     * RestaurantListingTypeChangedEvent instances.
     */
    override suspend fun emit(value: Any?) {
        if (value is RestaurantListingTypeChangedEvent) {
            upstream.emit(value)
        }
    }
}
