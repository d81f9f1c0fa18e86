/*
 * Suspend pass-throughs to FavouritePickUpStoreService for adding, listing and removing favourite
 * pick-up stores, and each returns the service result unchanged. Adding and removing each come in
 * a plain form and a ToAll form, and both forms take the same FavouriteStoreRequest.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.FavouritePickUpStoreService
import com.branotra.sm.data.model.request.FavouriteStoreRequest

class FavouritePickUpStoreRepository(private val favouritePickUpStoreService: FavouritePickUpStoreService) {
    suspend fun addFavouriteStore(request: FavouriteStoreRequest) = favouritePickUpStoreService.addFavouriteStore(request)

    suspend fun addFavouriteStoreToAll(request: FavouriteStoreRequest) = favouritePickUpStoreService.addFavouriteStoreToAll(request)

    /**
     * The service flag is fixed to true here, so callers of this method cannot choose it.
     */
    suspend fun getAllFavouriteStores() = favouritePickUpStoreService.getAllFavouriteStores(true)

    suspend fun getFavouriteStores() = favouritePickUpStoreService.getFavouriteStores()

    suspend fun removeFavouriteStore(request: FavouriteStoreRequest) = favouritePickUpStoreService.removeFavouriteStore(request)

    suspend fun removeFavouriteStoreFromAll(request: FavouriteStoreRequest) = favouritePickUpStoreService.removeFavouriteStoreFromAll(request)
}
