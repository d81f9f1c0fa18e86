/*
 * Keeps a local set of favourite product ids in step with the server. Add and remove calls go to
 * the repository in coroutines on a main-thread scope. Only after a call succeeds is the set
 * changed, a CMS refresh event posted and an analytics task queued. loadFavouriteProductIds merges
 * the server's ids into the same set, and isFavourite answers from it without a network call.
 * Failures are only logged at debug level.
 */
package com.branotra.sm.manager

import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.ProductActionTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.CmsRefreshEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.request.FavouriteProductRequest
import com.branotra.sm.data.repository.FavouriteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import io.reactivex.Completable

object FavouriteProductManager {

    /**
     * Launched blocks run on the main thread, so these methods touch the set only from that
     * thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * This is public and nullable, so each writer re-creates it when it is null, and isFavourite
     * reads null as no favourites.
     */
    var favouriteProductIds: HashSet<Long>? = HashSet()


    private fun addToFavourites(product: ProductModel, analyticsWorker: AnalyticsTracker, trackingDetails: TrackingDetails?) {
        val refreshEvent = CmsRefreshEvent(product.id)
        // A null id throws here inside the caller's try. The server-side add then stands, but the
        // set, the event and the analytics are skipped.
        val productId = product.id!!
        if (favouriteProductIds == null) favouriteProductIds = HashSet()
        favouriteProductIds?.add(productId)
        AppEventBus.post(refreshEvent)
        // The analytics work is wrapped in a Completable and runs through the tracker after the
        // event has been posted.
        analyticsWorker.execute(Completable.fromAction(ProductActionTask(analyticsWorker, product, trackingDetails, 1)))
    }

    private fun removeFromFavourites(product: ProductModel, analyticsWorker: AnalyticsTracker, trackingDetails: TrackingDetails?) {
        val refreshEvent = CmsRefreshEvent(product.id)
        val productId = product.id
        if (favouriteProductIds == null) favouriteProductIds = HashSet()
        favouriteProductIds?.remove(productId)
        AppEventBus.post(refreshEvent)
        analyticsWorker.execute(Completable.fromAction(ProductActionTask(analyticsWorker, product, trackingDetails, 1)))
    }

    fun addFavouriteAsync(
        favouriteRepository: FavouriteRepository,
        item: ProductModel,
        analyticsWorker: AnalyticsTracker,
        trackingDetails: TrackingDetails?
    ) {
        scope.launch {
            val request = FavouriteProductRequest(item.id)
            try {
                // getOrThrow throws on a failed result, so the local update below runs only after
                // the server has accepted the add.
                NetworkResult.getOrThrow(favouriteRepository.addFavouriteProduct(request))
                addToFavourites(item, analyticsWorker, trackingDetails)
            } catch (e: Throwable) {
                // Any failure is only logged, and the set and listeners are left as they were.
                AppLogger.instance.debug(e)
            }
        }
    }

    fun removeFavouriteAsync(
        favouriteRepository: FavouriteRepository,
        item: ProductModel,
        analyticsWorker: AnalyticsTracker,
        trackingDetails: TrackingDetails?

    ) {
        scope.launch {
            val request = FavouriteProductRequest(item.id)
            try {
                NetworkResult.getOrThrow(
                    favouriteRepository.removeFavouriteProduct(request)
                )
                removeFromFavourites(item, analyticsWorker, trackingDetails)
            } catch (e: Throwable) {
                AppLogger.instance.debug(e)
            }
        }
    }

    /**
     * A null set or a null id gives false. Comparing with true turns the nullable contains result
     * into a plain Boolean.
     */
    fun isFavourite(productId: Long?): Boolean = if (favouriteProductIds == null) false else
        (productId != null && (favouriteProductIds?.contains(productId) == true))

    fun loadFavouriteProductIds(favouriteRepository: FavouriteRepository) {
        scope.launch {
            try {
                val favouriteProductsResponse = NetworkResult.getOrThrow(
                    favouriteRepository.getFavouriteProductIds()
                )
                // Null data changes nothing and posts no event. The ids are added to the current
                // set rather than replacing it.
                favouriteProductsResponse.data?.let {
                    // If the set is null at this point, nothing is added, but the event below is
                    // still posted.
                    favouriteProductIds?.addAll(it)
                    // This event carries a null id, whereas single add or remove changes pass the
                    // product's id.
                    AppEventBus.post(CmsRefreshEvent(null))
                }
            } catch (e: Throwable) {
                AppLogger.instance.debug(e)
            }
        }
    }
}
