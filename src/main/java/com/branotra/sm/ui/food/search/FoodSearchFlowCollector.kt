/*
 * Filters a flow of arbitrary values, forwarding only FavouriteRestaurantUpdatedEvent instances to
 * the wrapped collector.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

class FoodSearchFlowCollector(
    private val upstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other value is dropped without error, so the wrapped collector never sees it.
        if (value is FavouriteRestaurantUpdatedEvent) {
            upstream.emit(value)
        }
    }
}
