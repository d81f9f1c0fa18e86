package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.bus.FavouritePickUpStoreAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets an untyped flow feed a BusEvent collector by checking the type of each value.
 */
class BusEventFilterCollector(
    val upstream: FlowCollector<FavouritePickUpStoreAction>
) : FlowCollector<Any?> {
    // Forwards only favourite pick-up store changes, drops every other value
    override suspend fun emit(value: Any?) {
        if (value is FavouritePickUpStoreAction) {
            upstream.emit(value)
        }
    }
}
