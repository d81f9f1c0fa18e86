package com.branotra.sm.ui.food.favourites.favoriterestaurant

import com.google.firebase.sessions.c1_2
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
                    c1_2(fragment, 19)
                )
            )
    }
}
