package com.branotra.sm.data.checkout.domain

import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.checkout.model.CompleteAnonymousRegisterRequest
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

/**
 * Completes the registration process by invoking the provided use cases and repository methods.
 *
 * This use case is responsible for:
 * 1.  Completing the anonymous user registration.
 * 2.  Fetching the user's cart information.
 * 3.  Fetching the user's location information.
 * 4.  Fetching the complete user information.
 * 5.  Tracking various analytics events and user properties.
 * 6.  Saving the user's master ID.
 * 7.  Loading the user's favorite products and preferred pick-up stores.
 *
 * @param getCartUseCase The use case for retrieving the user's cart information.
 * @param getUserUseCase The use case for retrieving the user's information.
 * @param userEdgeRepository The repository used to complete the anonymous registration.
 * @param analyticsWorker The worker for tracking analytics events.
 * @param favouriteRepository The repository for managing user's favourite products.
 * @param marketingCloudManager The manager for interacting with the marketing cloud.
 * @param getSelectedAddressUseCase The use case for retrieving the user's selected address.
 * @param favouritePickUpStoreManager The manager for handling user's favourite pick-up stores.
 */
class CompleteRegistrationUseCase(
    private val getCartUseCase: GetCartUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val userEdgeRepository: UserEdgeRepository,
    private val analyticsWorker: AnalyticsTracker,
    private val favouriteRepository: FavouriteRepository,
    private val marketingCloudManager: MarketingCloudManager,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val favouritePickUpStoreManager: FavouritePickUpStoreManager,
) {
    /**
     * Executes the complete registration process.
     *
     * @param params The parameters for the complete anonymous registration request.
     * @return A [NetworkResult] containing the user information if successful, or an error if not.
     */
    suspend fun execute(params: Params?): NetworkResult<UserInfo> {
        // A null argument is rejected before any network call, so no registration request is sent.
        if (params == null) {
            throw IllegalArgumentException("Params can't be null!")
        }
        // Set once the selected address has been loaded successfully.
        var userLocation: LocationInfo? = null
        val anonymousRegisterResponseNetworkResult =
            userEdgeRepository.completeAnonymousRegister(params.completeAnonymousRegisterRequest)

        // Each step runs only if the previous one succeeded. The first error is carried unchanged
        // into the returned result, and the later steps are skipped.
        val userLocationNetworkResult: NetworkResult<LocationInfo> = when (anonymousRegisterResponseNetworkResult) {
            is NetworkResult.Success -> {
                // Any exception from loading the cart becomes an Error here instead of escaping
                // execute. The cart data itself is discarded; only success or failure matters.
                when (val cartInfoNetworkResult: NetworkResult<*> = runCatching {
                    NetworkResult.Success(getCartUseCase.execute().subscribeOn(Schedulers.io()).await())
                }.getOrElse { NetworkResult.Error(it) }) {
                    is NetworkResult.Success -> {
                        // This result decides whether the user is fetched. userLocation keeps its
                        // data only for the analytics call below.
                        getSelectedAddressUseCase.getLocationInfoNetworkResult().also {
                            if (it is NetworkResult.Success) {
                                userLocation = it.data
                            }
                        }
                    }

                    is NetworkResult.Error -> {
                        NetworkResult.Error(cartInfoNetworkResult.error)
                    }
                }
            }

            is NetworkResult.Error -> {
                NetworkResult.Error(anonymousRegisterResponseNetworkResult.error)
            }
        }
        // The user is fetched only after registration, cart and location have all succeeded.
        val userInfoNetworkResult: NetworkResult<UserInfo> = when (userLocationNetworkResult) {
            is NetworkResult.Success -> {
                getUserUseCase.getUserNetworkResult()
            }

            is NetworkResult.Error -> {
                NetworkResult.Error(userLocationNetworkResult.error)
            }
        }

        // Side effects run only on success. On any error the result is returned without touching
        // analytics, the marketing cloud or favourites.
        if (userInfoNetworkResult is NetworkResult.Success) {
            analyticsWorker.setUserProperties(userInfoNetworkResult.data, userLocation)

            analyticsWorker.setUser(userInfoNetworkResult.data?.user)

            // If data, user or masterId is null, toString() yields the text "null", and that text
            // is what gets saved.
            val masterId =
                (userInfoNetworkResult.data)?.user?.masterId.toString()
            marketingCloudManager.saveKeyValue(PreferenceKey.MASTER_ID, masterId)

            // Favourite products and pick-up stores are reloaded only after the user fetch has
            // succeeded.
            FavouriteProductManager.loadFavouriteProductIds(favouriteRepository)
            favouritePickUpStoreManager.loadFavourites()
        }
        return userInfoNetworkResult
    }

    /**
     * Parameters for the CompleteRegistration.
     *
     * @param completeAnonymousRegisterRequest The request object containing the necessary information to complete the anonymous user registration.
     */
    data class Params(val completeAnonymousRegisterRequest: CompleteAnonymousRegisterRequest)
}
