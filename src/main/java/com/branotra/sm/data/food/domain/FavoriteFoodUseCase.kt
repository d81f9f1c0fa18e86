/*
 * Adds or removes a favourite food product through FavouriteRepository. An analytics event and a
 * BusUnit post happen only on NetworkResult.Success. The repository result goes back to the caller
 * unchanged, so a failure skips both side effects.
 */
package com.branotra.sm.data.food.domain

import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.MixpanelEventTask2
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.BusUnit
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.fooddetail.FoodProductFavoriteRequest
import com.branotra.sm.data.model.FoodModel
import com.branotra.sm.data.repository.FavouriteRepository
import io.reactivex.Completable

class FavoriteFoodUseCase(
    private val favouriteRepository: FavouriteRepository,
    private val analyticsWorker: AnalyticsTracker,
) {

    suspend operator fun invoke(params: Params): NetworkResult<Unit> {
        // addToFavorite chooses the repository call, and both calls take the same request.
        val result = if (params.addToFavorite) {
            favouriteRepository.addFavoriteFoodProduct(params.request)
        } else {
            favouriteRepository.removeFavoriteFoodProduct(params.request)
        }
        if (result is NetworkResult.Success) {
            // Track the favourite change and notify listeners on the bus
            val foodModel = params.foodModel
            val isFromStarRestaurant = params.isFromStarRestaurant
            analyticsWorker.runCompletable(
                Completable.fromAction(MixpanelEventTask2(analyticsWorker, foodModel, isFromStarRestaurant, 1))
            )
            AppEventBus.post(BusUnit)
        }
        return result
    }

    /**
     * Only request is sent to the repository. foodModel and isFromStarRestaurant are read only
     * when building the analytics event after a successful call.
     */
    data class Params(
        val addToFavorite: Boolean,
        val request: FoodProductFavoriteRequest,
        val foodModel: FoodModel,
        val isFromStarRestaurant: Boolean
    )
}
