/*
 * Resets the user's phone number with phone and email claims, then runs a chain of steps in which
 * each runs only if the previous one succeeded: reset, clear the user cache, reload the cart,
 * reload the user. The first error is passed through as the final result. After a successful user
 * load with data, it tracks an analytics action and reloads favourite products and pick-up stores.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.UserAnalyticsAction
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.manager.FavouriteProductManager
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

class ResetPhoneNumberUseCase(
    private val userEdgeRepository: UserEdgeRepository,
    private val getUserUseCase: GetUserUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val analyticsWorker: AnalyticsTracker,
    private val favouriteRepository: FavouriteRepository,
    private val favouritePickUpStoreManager: FavouritePickUpStoreManager,
) {

    /**
     * Claim ids and tokens are passed to resetPhoneNumber in phone-then-email order.
     */
    data class Params(
        val phoneNumberClaimId: String,
        val phoneNumberClaimToken: String,
        val emailClaimId: String,
        val emailClaimToken: String
    )

    /**
     * Null params throw IllegalArgumentException instead of returning an error result.
     */
    suspend operator fun invoke(params: Params?): NetworkResult<UserInfo> {
        return params?.let {
            // A successful reset is replaced by the deleteUserCache result, so a failed cache
            // clear also stops the chain.
            val clearCachedTokensNetworkState: NetworkResult<Any> = when (
                val networkState = userEdgeRepository.resetPhoneNumber(
                    it.phoneNumberClaimId,
                    it.phoneNumberClaimToken,
                    it.emailClaimId,
                    it.emailClaimToken
                )
            ) {
                is NetworkResult.Error -> NetworkResult.Error(
                    networkState.error
                )

                is NetworkResult.Success -> userEdgeRepository.deleteUserCache()
            }

            // Refresh the cart before reloading the user
            val networkStateCart: NetworkResult<Any> =
                when (clearCachedTokensNetworkState) {
                    is NetworkResult.Error -> {
                        // The reset or cache error is carried forward unchanged.
                        clearCachedTokensNetworkState
                    }

                    is NetworkResult.Success -> {
                        // Any exception thrown by the awaited cart stream becomes an Error; the
                        // cart value itself only marks success.
                        runCatching {
                            NetworkResult.Success(getCartUseCase.execute().subscribeOn(Schedulers.io()).await())
                        }.getOrElse { error -> NetworkResult.Error(error) }
                    }
                }

            val networkStateCartAndUserInfo: NetworkResult<UserInfo> =
                when (networkStateCart) {
                    is NetworkResult.Error -> {
                        // An earlier error is returned as the final result, and the user is not
                        // reloaded.
                        networkStateCart
                    }

                    is NetworkResult.Success -> {
                        runCatching {
                            NetworkResult.Success(getUserUseCase.getUser().subscribeOn(Schedulers.io()).await())
                        }.getOrElse { error -> NetworkResult.Error(error) }
                    }
                }

            if (networkStateCartAndUserInfo is NetworkResult.Success) {
                // If the user data is null, the result stays Success, but no tracking or
                // favourites reload happens.
                networkStateCartAndUserInfo.data?.also { userInfo ->
                    analyticsWorker.track(
                        Completable.fromAction(UserAnalyticsAction(analyticsWorker, userInfo.user, 1))
                    )
                    FavouriteProductManager.loadFavouriteProductIds(favouriteRepository)
                    favouritePickUpStoreManager.loadFavourites()
                }
            }

            // Returned whether or not the follow-up loads above ran.
            networkStateCartAndUserInfo
        } ?: throw IllegalArgumentException("Params can't be null!")
    }
}
