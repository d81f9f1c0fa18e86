/*
 * Adds a store to the favourites through the manager's repository after showing a loading dialog,
 * then hands the returned data or the error to the manager's callbacks.
 */
package com.branotra.sm.manager

import com.branotra.sm.data.LoadingProxy
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.FavouriteStoreRequest
import com.branotra.sm.data.model.response.pickupstore.FavoriteStoresResponse

internal suspend fun FavouritePickUpStoreManager.addFavouriteStoreCoroutine(storeId: Long) {
    val favoriteStoreResponse = try {
        LoadingProxy.showLoadingDialog()
        // A failed result or a response of another type throws here, so the catch reports it.
        NetworkResult.getOrThrow(repository.addFavouriteStore(FavouriteStoreRequest(storeId))) as FavoriteStoresResponse
    } catch (e: Throwable) {
        onLoadFailure(e)
        // Returning here keeps onLoadSuccess from running after a failure.
        return
    }
    onLoadSuccess(favoriteStoreResponse.data)
}
