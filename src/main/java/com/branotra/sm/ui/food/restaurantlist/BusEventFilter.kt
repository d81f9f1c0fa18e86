/*
 * Passes only FavouriteRestaurantUpdatedEvent values on to the wrapped collector and silently
 * drops every other value.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilter(private val delegate: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is FavouriteRestaurantUpdatedEvent) delegate.emit(value)
    }
}
