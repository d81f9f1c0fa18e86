/*
 * Handles a restaurant favourite tap. A logged-out user only gets the onDialogOpen callback. For a
 * logged-in user, isFavorite picks one of two RestaurantEventLauncher calls.
 */
package com.branotra.sm.data.food.domain

import com.branotra.sm.data.model.response.food.NearbyRestaurants
import com.branotra.sm.manager.RestaurantEventLauncher

public class FavoriteRestaurantUseCase(private val favoriteRestaurantManager: RestaurantEventLauncher) {

    public operator fun invoke(params: Params): Unit {
        if (!params.isLoggedIn) {
            params.onDialogOpen()
            return
        }
        if (params.isFavorite) {
            favoriteRestaurantManager.trackNearbyRestaurant(params.store, params.isFromStarRestaurant)
        } else {
            favoriteRestaurantManager.trackNearbyRestaurantFavourite(params.store, params.isFromStarRestaurant)
        }
    }

    /**
     * isFromStarRestaurant defaults to false and is passed through to whichever launcher call
     * runs.
     */
    public data class Params(
        val isFavorite: Boolean,
        val store: NearbyRestaurants,
        val onDialogOpen: () -> Unit,
        val isLoggedIn: Boolean,
        val isFromStarRestaurant: Boolean = false
    )
}
