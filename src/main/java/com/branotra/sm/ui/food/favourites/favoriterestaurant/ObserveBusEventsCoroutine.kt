package com.branotra.sm.ui.food.favourites.favoriterestaurant

import com.branotra.sm.bus.AppEventBus

internal class ObserveBusEventsCoroutine(
    private val fragment: FavoriteRestaurantsFragment,
) {
    /**
     * Suspends until the bus flow completes or the caller's coroutine is cancelled.
     */
    suspend fun observeEvents() {
        AppEventBus.events
            .collect(
                BusEventFilterCollector(
                    // Hub c1_2 kind 19 refetched the placeholders; the green screen's equivalent is
                    // reloading its favourite restaurants.
                    kotlinx.coroutines.flow.FlowCollector { fragment.viewModel.loadFavoriteRestaurants() }
                )
            )
    }
}
