/*
 * Signs the user out and rebuilds anonymous state in order: logout request, user and location
 * cache deletion, cookie clearing with a star discount refresh, then a remote user fetch. Any
 * Error stops the chain and is rewrapped as a new Error. Only after the remote user fetch succeeds
 * does it clear favourite product ids, track the logout, request the cart, clear the selected
 * address, flag search settings for refresh and delete each stored permission state.
 */
package com.branotra.sm.data.user.domain

import app.address.AddressSelectionManager
import com.branotra.sm.analytics.AnalyticsContext
import com.branotra.sm.data.NetworkResult
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import io.reactivex.Completable
import permission.PermissionStore
import permission.PermissionType
import app.search.state.SearchFilterState

class LogoutUseCase(
    private val userEdgeRepository: UserEdgeRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val getUserUseCase: GetUserUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val analyticsWorker: AnalyticsContext,
    private val addressSelectionManager: AddressSelectionManager,
    private val appSettings: SearchFilterState,
    private val persistentCookieJar: PersistentCookieJar,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val permissionStateTracker: PermissionStore
) {

    suspend operator fun invoke(): NetworkResult<UserInfo> {

        /**
         * Perform logout request
         */
        val logoutResult = authenticationRepository.logout()

        val deleteCacheResult = when (logoutResult) {
            is NetworkResult.Error -> return NetworkResult.Error(logoutResult.error)
            is NetworkResult.Success -> {
                userEdgeRepository.deleteUserCache()
                // The block's value, and so the check below, comes from the location-cache
                // deletion. The user-cache call's result is not inspected.
                getSelectedAddressUseCase.deleteLocationInfoCache()
            }
        }

        /** Getting user **/
        val returnData = when (deleteCacheResult) {
            is NetworkResult.Error -> return NetworkResult.Error(deleteCacheResult.error)
            is NetworkResult.Success -> {
                persistentCookieJar.clear()
                StarDiscountManager.refresh()
                getUserUseCase.getRemoteUserNetworkResult()
            }
        }
        // A failed user fetch is returned without clearing favourites, analytics state, address or
        // permissions.
        if (returnData is NetworkResult.Success) {
            FavouriteProductManager.favouriteProductIds?.clear()

            analyticsWorker.runTask(Completable.fromAction { analyticsWorker.trackLogout() })
            getCartUseCase.execute()
            addressSelectionManager.selectAddress(null, true)
            appSettings.needsRefresh = true
            // Remove every stored permission state
            PermissionType.entries.forEach { permissionType ->
                val editor = permissionStateTracker.preferences.edit()
                editor.remove(permissionType.key)
                editor.apply()
            }
        }
        return returnData
    }

}
