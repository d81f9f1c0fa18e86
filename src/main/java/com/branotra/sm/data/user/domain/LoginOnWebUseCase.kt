/*
 * Runs the steps that follow a web login as a strict sequence of remote calls: clear the
 * server-side user cache, fetch the cart, fetch the selected location, then fetch the user. Each
 * step runs only if the previous one succeeded, and the first Error is returned to the caller.
 * Only after the user fetch succeeds does it clear the local address selection, update analytics
 * with the user and location, store the master id and reload favourite products and pick-up
 * stores.
 */
package com.branotra.sm.data.user.domain

import app.address.AddressSelectionManager
import com.branotra.sm.analytics.AnalyticsContext
import com.branotra.sm.analytics.UserAnalyticsAction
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
import kotlinx.coroutines.rx2.await
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable

class LoginOnWebUseCase(
    private val userEdgeRepository: UserEdgeRepository,
    private val getUserUseCase: GetUserUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val analyticsWorker: AnalyticsContext,
    private val favouriteRepository: FavouriteRepository,
    private val addressSelectionManager: AddressSelectionManager,
    private val marketingCloudManager: MarketingCloudManager,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val favouritePickUpStoreManager: FavouritePickUpStoreManager
) {
    suspend fun execute(): NetworkResult<UserInfo> {
        // Filled from the location step and later passed to analytics together with the user.
        var localAddress: LocationInfo? = null
        val userRemoteDeleteCallResponse =
            userEdgeRepository.deleteUserCache()

        // A failed cache delete skips the cart fetch and carries its Error forward.
        val cartRemoteCallResponse = when (userRemoteDeleteCallResponse) {
            is NetworkResult.Error -> {
                userRemoteDeleteCallResponse
            }

            is NetworkResult.Success -> {
                // An exception from the cart fetch is turned into an Error result by getOrElse.
                runCatching {
                    // The cart value itself is not kept; only whether the Rx fetch on the io
                    // scheduler completes decides the next step.
                    NetworkResult.Success(getCartUseCase.execute().subscribeOn(Schedulers.io()).await())
                }.getOrElse { userException ->
                    NetworkResult.Error(userException)
                }
            }
        }

        // Stops here on a cache or cart failure, rewrapping the error so the returned type is
        // NetworkResult<UserInfo>.
        when (cartRemoteCallResponse) {
            is NetworkResult.Error -> return NetworkResult.Error(cartRemoteCallResponse.error)
            is NetworkResult.Success -> Unit
        }
        
        val locationInfoRemoteCallResponse = getSelectedAddressUseCase.getRemoteLocationInfoNetworkResult()
        
        when (locationInfoRemoteCallResponse) {
            is NetworkResult.Success -> {
                localAddress = locationInfoRemoteCallResponse.data
            }

            is NetworkResult.Error -> {
                return NetworkResult.Error(locationInfoRemoteCallResponse.error)
            }
        }

        return when (val userRemoteCallResponse = getUserUseCase.getRemoteUserNetworkResult()) {
            is NetworkResult.Error -> userRemoteCallResponse

            is NetworkResult.Success -> {
                val info = userRemoteCallResponse.data
                // Cleared only once the user is loaded, so a failure in any earlier step leaves
                // the current selection untouched.
                addressSelectionManager.selectedAddress = null
                analyticsWorker.updateUserProfile(info, localAddress)
                analyticsWorker.subscribeTask(Completable.fromAction(UserAnalyticsAction(analyticsWorker, info?.user, 1)))
                val masterId = info?.user?.masterId
                // A null master id is saved as the text "null", because toString on a null
                // reference gives that string.
                marketingCloudManager.saveKeyValue(PreferenceKey.MASTER_ID, masterId.toString())
                FavouriteProductManager.loadFavouriteProductIds(favouriteRepository)
                favouritePickUpStoreManager.loadFavourites()
                userRemoteCallResponse
            }
        }
    }
}
