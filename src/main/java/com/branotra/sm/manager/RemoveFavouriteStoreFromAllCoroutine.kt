/*
 * Sends the store id, company id and a true flag to the repository's removeFavouriteStoreFromAll
 * call, mirroring the add-to-all call, and hands the result or error to the manager.
 */
package com.branotra.sm.manager

import com.branotra.sm.data.LoadingProxy
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.FavouriteStoreRequest
import com.branotra.sm.data.model.response.pickupstore.FavoriteStoresResponse

class RemoveFavouriteStoreFromAllCoroutine(
    private val storeId: Long,
    private val companyId: Int,
    private val manager: FavouritePickUpStoreManager
) {
    suspend operator fun invoke() {
        runCatching {
            LoadingProxy.showLoadingDialog()
            val request = FavouriteStoreRequest(storeId, companyId, true)
            // The cast throws for any other response type, which runCatching routes to
            // onLoadFailure.
            NetworkResult.getOrThrow(manager.repository.removeFavouriteStoreFromAll(request)) as FavoriteStoresResponse
        }.onSuccess {
            manager.onLoadSuccess(it.data)
        }.onFailure {
            manager.onLoadFailure(it)
        }
    }
}
