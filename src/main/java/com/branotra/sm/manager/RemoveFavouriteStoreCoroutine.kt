/*
 * Removes one store from the favourites through the manager's repository and reports the returned
 * store data or any thrown error back to the manager.
 */
package com.branotra.sm.manager

import com.branotra.sm.data.LoadingProxy
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.FavouriteStoreRequest
import com.branotra.sm.data.model.response.pickupstore.FavoriteStoresResponse

class RemoveFavouriteStoreCoroutine(
    private val storeId: Long,
    private val manager: FavouritePickUpStoreManager
) {
    suspend operator fun invoke() {
        runCatching {
            LoadingProxy.showLoadingDialog()
            // Built from the store id alone, without the company id and true flag the company-wide
            // calls send.
            val request = FavouriteStoreRequest(storeId)
            NetworkResult.getOrThrow(manager.repository.removeFavouriteStore(request)) as FavoriteStoresResponse
        }.onSuccess {
            manager.onLoadSuccess(it.data)
        }.onFailure {
            manager.onLoadFailure(it)
        }
    }
}
