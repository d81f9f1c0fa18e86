/*
 * Passes on only the values that are FavouriteRestaurantUpdatedEvent to the wrapped collector and
 * silently drops everything else.
 */
package com.branotra.sm.ui.food.favourites.favoriterestaurant

import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilterCollector(
    private val downstream: FlowCollector<FavouriteRestaurantUpdatedEvent>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is FavouriteRestaurantUpdatedEvent) downstream.emit(value)
    }
}
