/*
 * Signs a user in with a phone-number claim, then runs a fixed chain of network steps: login, user
 * cache deletion, cart fetch, remote location fetch and user fetch. Each step runs only when the
 * previous one returned Success. The first Error is rewrapped in a new NetworkResult.Error and
 * returned, and later steps are skipped. After a successful user fetch it clears the selected
 * address, updates analytics with user and location data, records the login, stores the master id
 * for marketing and reloads favourite products and pick-up stores. Callers get the user fetch
 * result back.
 */
package com.branotra.sm.data.user.domain

import app.address.AddressSelectionManager
import android.annotation.SuppressLint
import com.branotra.sm.analytics.AnalyticsContext
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.manager.PreferenceKey
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

/**
 * Holds no state of its own; each execute call works only through the injected repositories, use
 * cases and managers.
 */
class LoginUseCase(
    private val userEdgeRepository: UserEdgeRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val getUserUseCase: GetUserUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val analyticsWorker: AnalyticsContext,
    private val favouriteRepository: FavouriteRepository,
    private val addressSelectionManager: AddressSelectionManager,
    private val marketingCloudManager: MarketingCloudManager,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val favouritePickUpStoreManager: FavouritePickUpStoreManager
) {

    @SuppressLint("CheckResult")
    suspend fun execute(params: Params?): NetworkResult<UserInfo> {
        // A null argument is treated as a programming error, so it throws instead of returning an
        // Error.
        if (params == null)
            throw IllegalArgumentException("Params can't be null!")

        /**
         * Perform login request
         */
        val loginResult = authenticationRepository.login(
            params.phoneNumberClaimId,
            params.phoneNumberClaimToken
        )

        // A failed login returns its error before any cache is touched.
        val deleteCacheResult = when (loginResult) {
            is NetworkResult.Error -> return NetworkResult.Error(loginResult.error)
            is NetworkResult.Success -> userEdgeRepository.deleteUserCache()
        }

        val userCartResponse = when (deleteCacheResult) {
            is NetworkResult.Error -> return NetworkResult.Error(deleteCacheResult.error)
            is NetworkResult.Success -> try {
                // The cart stream is subscribed on the IO scheduler and awaited. Any throwable
                // from it becomes an Error instead of escaping the coroutine.
                val response = getCartUseCase.execute().subscribeOn(Schedulers.io()).await()
                NetworkResult.Success(response)
            } catch (e: Throwable) {
                NetworkResult.Error(e)
            }
        }

        val locationResult = when (userCartResponse) {
            is NetworkResult.Error -> return NetworkResult.Error(userCartResponse.error)
            is NetworkResult.Success -> getSelectedAddressUseCase.getRemoteLocationInfoNetworkResult()
        }

        // This is read before the check below so analytics can receive the location data. It is
        // null only when the location call failed, and in that case the method returns first.
        val locationInfo = (locationResult as? NetworkResult.Success)?.data

        /** Getting user **/
        val returnData = when (locationResult) {
            is NetworkResult.Error -> return NetworkResult.Error(locationResult.error)
            is NetworkResult.Success -> getUserUseCase.getUserNetworkResult()
        }

        // A failed user fetch is returned unchanged, without running any of the post-login side
        // effects.
        if (returnData is NetworkResult.Success) {
            val userInfo = returnData.data
            addressSelectionManager.selectedAddress = null

            analyticsWorker.updateUserAttributes(userData = userInfo, locationInfo = locationInfo)
            // Login
            val user = userInfo?.user
            // Login tracking is wrapped in a Completable and handed to runTask rather than called
            // directly.
            analyticsWorker.runTask(Completable.fromAction { analyticsWorker.trackLogin(user) })
            /** Master id marketing clouda kaydedilir **/
            marketingCloudManager.saveKeyValue(
                PreferenceKey.MASTER_ID,
                userInfo?.user?.masterId.toString()
            )
            FavouriteProductManager.loadFavouriteProductIds(favouriteRepository)
            favouritePickUpStoreManager.loadFavourites()
        }
        return returnData
    }

    data class Params(
        val phoneNumberClaimId: String, val phoneNumberClaimToken: String
    )

}
