/*
 * Collects the app event bus and reruns the restaurant list search on each favourite-restaurant
 * update event.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.bus.AppEventBus

internal class BusEventObserver(private val fragment: RestaurantListFragment) {
    suspend fun run() {
        AppEventBus.events.collect(
            BusEventFilter(RestaurantListCollector(0, fragment))
        )
    }
}
