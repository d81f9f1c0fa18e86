package com.branotra.sm.ui.food

import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the app event bus for [FoodFragment]; never returns while the scope is active.
 */
class FoodBusCollector2(private val fragment: FoodFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is not used. Collection runs in the caller's coroutine, and filtered events go to
     * FoodFragmentHolder with index 6.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AppEventBus.events.collect(BusEventFilter(kotlinx.coroutines.flow.FlowCollector { value ->
            val event = value as com.branotra.sm.bus.RestaurantListingTypeChangedEvent
            fragment.foodViewModel.nearbyRestaurantsPlaceholder.value?.let { fragment.initNearbyRestaurantsList(it, event.shrink) }
        }))
    }
}
