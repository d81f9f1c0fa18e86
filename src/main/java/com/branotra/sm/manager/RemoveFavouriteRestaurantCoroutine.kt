/*
 * Removes a restaurant from the favourites as a suspend function that takes a coroutine scope. It
 * uses the repository and analytics tracker of the given RestaurantEventLauncher. Only after the
 * server call succeeds does it post a FavouriteRestaurantUpdatedEvent and queue two analytics
 * tasks built from the constructor's restaurant details. Any failure is logged at debug level.
 */
package com.branotra.sm.manager

import com.branotra.sm.analytics.InsuranceAndRestaurantEvent
import com.branotra.sm.analytics.RestaurantFavoriteRunnable
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.restaurantdetail.StoreIdRequest
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.food.DeliveryDuration
import com.branotra.sm.data.model.response.food.RestaurantBadges
import app.logging2.AppLogger
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope

internal class RemoveFavouriteRestaurantCoroutine(
    private val id: Long,
    private val launcher: RestaurantEventLauncher,
    private val name: String,
    private val category: String,
    private val prettyName: String,
    private val isSponsored: Boolean,
    private val cuisines: List<AllCuisines>?,
    private val badges: List<RestaurantBadges>?,
    private val deliveryDurations: List<DeliveryDuration>?,
    private val isOpen: Boolean,
    private val screenType: String,
    private val isFromStarRestaurant: Boolean
) : suspend (CoroutineScope) -> Unit {
  /**
   * with(launcher) makes favouriteRepository and analytics resolve against the launcher instance.
   */
  override suspend fun invoke(scope: CoroutineScope) = with(launcher) {
    val request = StoreIdRequest(id)
    try {
        // This throws on a failed result, so the event and analytics below are skipped when the
        // server refuses.
        NetworkResult.getOrThrow(favouriteRepository.removeFavoriteRestaurant(request))

        // The event is posted with false, the same flag later passed to
        // RestaurantFavoriteRunnable.
        AppEventBus.post(FavouriteRestaurantUpdatedEvent(id, false))

        analytics.execute(Completable.fromAction(InsuranceAndRestaurantEvent(analytics, name, category, 5)))

        analytics.execute(
            Completable.fromAction(RestaurantFavoriteRunnable(
                    analytics,
                    id,
                    name,
                    prettyName,
                    false,
                    isSponsored,
                    cuisines,
                    badges,
                    deliveryDurations,
                    isOpen,
                    screenType,
                    isFromStarRestaurant
                ))
        )
    } catch (e: Throwable) {
        // This also catches errors thrown while building or queuing either analytics task, which
        // can happen after the event has already been posted.
        AppLogger.instance.debug(e)
    }
}
}
