/*
 * Narrows a flow of any values to FavouriteRestaurantUpdatedEvent by forwarding those to the
 * wrapped collector and dropping everything else, the same way BusEventFilter does for cart
 * events.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

class ResultEventFilter(private val upstream: FlowCollector<FavouriteRestaurantUpdatedEvent>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is FavouriteRestaurantUpdatedEvent) {
            upstream.emit(value)
        }
    }
}
