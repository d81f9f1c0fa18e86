package com.branotra.sm.ui.food

import com.branotra.sm.bus.AppEventBus

/**
 * Passes only DeliveryRegionSavedEvent to FoodEventCollector; suspends until collection ends or is
 * cancelled.
 */
internal suspend fun busEventCollector2(fragment: FoodFragment) {
    AppEventBus.events.collect(
        BusEventFilter2(
            // FoodEventCollector kind 2 (delivery region saved); the screen reloads its restaurants.
            kotlinx.coroutines.flow.FlowCollector<Any?> { fragment.foodViewModel.reloadRestaurants() }
        )
    )
}
