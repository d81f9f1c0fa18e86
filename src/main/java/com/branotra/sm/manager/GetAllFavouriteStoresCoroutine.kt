/*
 * Calls the manager repository's getAllFavouriteStores under a loading dialog and reports the
 * response data, or any error thrown along the way, to the manager.
 */
package com.branotra.sm.manager

import com.branotra.sm.data.LoadingProxy
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.pickupstore.FavoriteStoresResponse

class GetAllFavouriteStoresCoroutine(private val manager: FavouritePickUpStoreManager) {
    suspend operator fun invoke() {
        runCatching {
            LoadingProxy.showLoadingDialog()
            // The cast throws if the result has another type.
            NetworkResult.getOrThrow(manager.repository.getAllFavouriteStores()) as FavoriteStoresResponse
        }.onSuccess {
            manager.onLoadSuccess(it.data)
        }.onFailure {
            manager.onLoadFailure(it)
        }
    }
}
