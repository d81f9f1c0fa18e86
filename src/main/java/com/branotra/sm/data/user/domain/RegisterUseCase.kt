/*
 * Registers a user from phone and email claim tokens. Only if registration succeeds does it go on
 * to refresh the cart, look up the selected address and fetch the user, in that order. Each step
 * runs only after the one before it succeeds, and the first error becomes the result. When the
 * user fetch succeeds, the user is reported to analytics, its master id is saved for marketing,
 * and favourite products and pick-up stores are reloaded.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.manager.PreferenceKey
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

class RegisterUseCase(
    private val authenticationRepository: AuthenticationRepository,
    private val getCartUseCase: GetCartUseCase,
    private val analyticsWorker: AnalyticsTracker,
    private val favouriteRepository: FavouriteRepository,
    private val marketingCloudManager: MarketingCloudManager,
    private val getUserUseCase: GetUserUseCase,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val favouritePickUpStoreManager: FavouritePickUpStoreManager,
) {

    suspend fun execute(params: Params?): NetworkResult<UserInfo> {
        // A null params throws IllegalArgumentException before any repository call is made.
        requireNotNull(params) { "Params can't be null!" }
        val result: NetworkResult<UserInfo>
        val request = OtpVerificationRequest(
            params.phoneNumberClaimId,
            params.phoneNumberClaimToken,
            params.emailClaimId,
            params.emailClaimToken,
            params.permitContact,
            true
        )
        // Set only when the address lookup succeeds; otherwise trackUser receives null.
        var locationInfo: LocationInfo? = null
        when (val registerResult =
            authenticationRepository.register(request)) {
            is NetworkResult.Success -> {
                // Refresh the cart after registration; a failure ends the flow with an error result
                val cartResult = runCatching {
                    // await suspends until the Rx result arrives, with the cart work subscribed on
                    // the io scheduler. Any exception thrown there becomes an Error, and the cart
                    // data itself is only used to tell success from failure.
                    NetworkResult.Success(getCartUseCase.execute().subscribeOn(Schedulers.io()).await())
                }.getOrElse { NetworkResult.Error(it) }
                // A cart error is passed on unchanged, so the address lookup is skipped.
                val selectedAddressResult = when (cartResult) {
                    is NetworkResult.Success -> getSelectedAddressUseCase.getLocationInfoNetworkResult()
                    is NetworkResult.Error -> NetworkResult.Error(cartResult.error)
                }
                if (selectedAddressResult is NetworkResult.Success) {
                    locationInfo = selectedAddressResult.data
                }
                // For example, if registration and cart succeed but the address lookup returns
                // Error(e), the result is Error(e) and getUserNetworkResult is never called.
                result = when (selectedAddressResult) {
                    is NetworkResult.Success -> getUserUseCase.getUserNetworkResult()
                    is NetworkResult.Error -> {
                        NetworkResult.Error(selectedAddressResult.error)
                    }
                }
            }
            is NetworkResult.Error -> {
                result = NetworkResult.Error(registerResult.error)
            }
        }

        when (result) {
            is NetworkResult.Success -> {
                // result.data may be null, as the safe calls below allow, so trackUser and setUser
                // can receive null.
                analyticsWorker.trackUser(result.data, locationInfo)
                val user = result.data?.user
                // setUser is deferred inside a Completable, so it runs only when the tracker
                // subscribes to it.
                analyticsWorker.subscribe(
                    Completable.fromAction { analyticsWorker.setUser(user) }
                )
                // A null user or masterId is saved as the text "null", because toString is called
                // on the nullable value.
                marketingCloudManager.saveKeyValue(
                    PreferenceKey.MASTER_ID,
                    result.data?.user?.masterId.toString()
                )

                FavouriteProductManager.loadFavouriteProductIds(favouriteRepository)
                favouritePickUpStoreManager.loadFavourites()
            }
            else -> {
            }
        }

        // On an error result, none of the analytics, marketing or favourites calls above run.
        return result
    }

    data class Params(
        val phoneNumberClaimId: String,
        val phoneNumberClaimToken: String,
        val emailClaimId: String,
        val emailClaimToken: String,
        val permitContact: Boolean,
    )
}
