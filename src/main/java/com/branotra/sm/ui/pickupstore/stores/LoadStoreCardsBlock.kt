/*
 * Fills the favourites list. A logged-out user or an empty favourite set gives an empty list with
 * no network call. Otherwise it requests points around the user's coordinates with a FAVOURITE
 * filter and the favourite ids, then marks and publishes the returned cards. The result is kept in
 * storeCards, which onFavouriteStoresFailed republishes.
 */
package com.branotra.sm.ui.pickupstore.stores

import com.branotra.sm.data.model.PickUpStoreMapFilter
import com.branotra.sm.data.model.request.PickUpStoreCardRequest
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.util.ext.isLoggedIn2

internal class LoadStoreCardsBlock(private val vm: StoreCardViewModel) {

    suspend operator fun invoke() {
        if (!vm.isLoggedIn2()) {
            // storeCards is cleared as well as the LiveData, so a later failed load republishes an
            // empty list rather than older cards.
            vm.storeCards = emptyList()
            vm.favouriteCardsLiveData.value = vm.storeCards
            return
        }

        if (vm.favouritesManager.favouriteStoreIds.isEmpty()) {
            vm.storeCards = emptyList()
            vm.favouriteCardsLiveData.value = vm.storeCards
            return
        }

        val latitude = vm.userCoordinates.latitude
        val longitude = vm.userCoordinates.longitude
        // Only Long ids are sent, and any other element of the set is dropped from the request.
        // The contains check below still uses the whole set.
        val favouriteIds = vm.favouritesManager.favouriteStoreIds.filterIsInstance<Long>()
        val filters = setOf(
            PickUpStoreMapFilter(
                "FAVOURITE", "FAVOURITE"
            )
        )
        val request = PickUpStoreCardRequest(
            latitude = latitude,
            longitude = longitude,
            favouritePickPointIds = favouriteIds,
            filters = filters
        )
        val response = NetworkResult.getOrThrow(vm.repository.getPickUpStorePoints(request))
        vm.storeCards = response.pickUpPoints
        vm.storeCards.forEach { card ->
            card.isFavourite = vm.favouritesManager.favouriteStoreIds.contains(card.pickPointId)
        }
        vm.favouriteCardsLiveData.value = vm.storeCards
    }
}
