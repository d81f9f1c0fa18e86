/*
 * Rebuilds the signed-in user's local state through a fixed chain of network steps. Each step runs
 * only after the one before it succeeded, and the first failure ends the chain with its error
 * re-wrapped in a new NetworkResult.Error. The cart step is an Rx call that runs on the IO
 * scheduler and is awaited inside the coroutine. Once all steps succeed, the user is fetched a
 * second time. That result is returned and, on success, pushed to analytics, marketing storage and
 * the favourite managers, which are touched on no other path.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.manager.PreferenceKey
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

/**
 * Keeps no mutable state between calls, so each execute works only on its own local values.
 */
class RegisterOnWebUseCase(
    private val userEdgeRepository: UserEdgeRepository,
    private val getUserUseCase: GetUserUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val analyticsWorker: AnalyticsTracker,
    private val favouriteRepository: FavouriteRepository,
    private val marketingCloudManager: MarketingCloudManager,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val favouritePickUpStoreManager: FavouritePickUpStoreManager,
) {
    /**
     * Clears the cached user, reloads the user, the cart and the remote location info,
     * then refreshes analytics, marketing and favourites with the reloaded user.
     */
    suspend fun execute(): NetworkResult<UserInfo> {
        // Set only when the remote location step succeeds and read later by the analytics update;
        // on earlier failures it stays null and is never read.
        var locationInfo: LocationInfo? = null

        return when (val cacheResult = userEdgeRepository.deleteUserCache()) {
            is NetworkResult.Error -> NetworkResult.Error(cacheResult.error)
            is NetworkResult.Success -> {
                when (val userResult = getUserUseCase.getUserNetworkResult()) {
                    is NetworkResult.Error -> NetworkResult.Error(userResult.error)
                    is NetworkResult.Success -> {
                        // runCatching turns any exception from awaiting the cart stream into
                        // NetworkResult.Error, so cart failures end the chain the same way as the
                        // other steps; the loaded cart value itself is not used afterwards.
                        val cartResult: NetworkResult<*> = runCatching {
                            NetworkResult.Success(
                                getCartUseCase.execute().subscribeOn(Schedulers.io()).await()
                            )
                        }.getOrElse { NetworkResult.Error(it) }
                        when (cartResult) {
                            is NetworkResult.Error -> NetworkResult.Error(cartResult.error)
                            is NetworkResult.Success -> {
                                val locationInfoResult =
                                    getSelectedAddressUseCase.getRemoteLocationInfoNetworkResult()
                                if (locationInfoResult is NetworkResult.Success) {
                                    locationInfo = locationInfoResult.data
                                }
                                when (locationInfoResult) {
                                    is NetworkResult.Error ->
                                        NetworkResult.Error(locationInfoResult.error)

                                    is NetworkResult.Success -> {
                                        // The user is requested again after the cart and location
                                        // steps, so the returned UserInfo is the latest read; an
                                        // error here is returned unchanged and skips every refresh
                                        // below.
                                        val result = getUserUseCase.getUserNetworkResult()
                                        if (result is NetworkResult.Success) {
                                            val data = result.data
                                            analyticsWorker.updateUserInfo(data, locationInfo)
                                            val user = data?.user
                                            // setUser is wrapped in a Completable and handed to
                                            // the tracker's runCompletable rather than called
                                            // directly like updateUserInfo above.
                                            analyticsWorker.runCompletable(
                                                Completable.fromAction { analyticsWorker.setUser(user) }
                                            )
                                            // When data, its user or masterId is null, Kotlin's
                                            // nullable toString stores the text "null" under
                                            // MASTER_ID.
                                            marketingCloudManager.saveKeyValue(
                                                PreferenceKey.MASTER_ID,
                                                data?.user?.masterId.toString()
                                            )
                                            // The favourite loads come last, and the method does
                                            // not check their outcome before returning result.
                                            FavouriteProductManager.loadFavouriteProductIds(
                                                favouriteRepository
                                            )
                                            favouritePickUpStoreManager.loadFavourites()
                                        }
                                        result
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
