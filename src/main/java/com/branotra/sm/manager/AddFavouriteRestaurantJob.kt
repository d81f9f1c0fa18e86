/*
 * Adds one restaurant to the user's favourites through the launcher's favourite repository, then
 * posts an update on the app event bus and hands two analytics actions to the launcher's tracker.
 * The class is itself a suspending function of a CoroutineScope, so it can be launched directly;
 * invoking it only calls run and ignores the scope. Any throwable raised inside run is caught and
 * logged at debug level, so the caller never sees an exception.
 */
package com.branotra.sm.manager

import app.logging2.AppLogger
import com.branotra.sm.analytics.InsuranceAndRestaurantEvent
import com.branotra.sm.analytics.RestaurantFavoriteRunnable
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.restaurantdetail.StoreIdRequest
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.food.DeliveryDuration
import com.branotra.sm.data.model.response.food.RestaurantBadges
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope

class AddFavouriteRestaurantJob(
    private val id: Long,
    private val manager: RestaurantEventLauncher,
    private val name: String,
    private val category: String,
    private val prettyName: String,
    private val isSponsored: Boolean,
    private val cuisines: List<AllCuisines>,
    private val badges: List<RestaurantBadges>,
    private val deliveryDurations: List<DeliveryDuration>,
    private val isOpen: Boolean,
    private val screenType: String,
    private val isFromStarRestaurant: Boolean

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val request = StoreIdRequest(id)
        try {
            // If getOrThrow throws here, the bus event and both tracking calls below are skipped
            // and control goes straight to the catch block.
            NetworkResult.getOrThrow(manager.favouriteRepository.addFavoriteRestaurant(request))
            // Posted only after the add call has returned without throwing.
            AppEventBus.post(FavouriteRestaurantUpdatedEvent(id, true))

            val tracker = manager.analytics
            // Each analytics action is wrapped in a Completable built from its runnable, and the
            // same tracker is also passed into the runnable.
            tracker.track(
                Completable.fromAction(InsuranceAndRestaurantEvent(
                        tracker,
                        name,
                        category,
                        3
                    ))
            )

            // Same manager.analytics reference read again for the second event.
            val favoriteTracker = manager.analytics
            favoriteTracker.track(
                Completable.fromAction(RestaurantFavoriteRunnable(
                        favoriteTracker,
                        id,
                        name,
                        prettyName,
                        true,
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
            // Errors are only logged; nothing is rethrown or retried.
            AppLogger.debug(e)
        }
    }
}
