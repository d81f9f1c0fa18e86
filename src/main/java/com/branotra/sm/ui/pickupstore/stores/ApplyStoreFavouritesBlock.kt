/*
 * Fetches the stores near the user's last coordinates, sets each card's favourite flag from the
 * favourites manager's set, posts the cards' map pins on the app event bus and then publishes the
 * cards to nearbyCardsLiveData.
 */
package com.branotra.sm.ui.pickupstore.stores

import com.branotra.sm.bus.PickUpStorePinListEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel
import com.branotra.sm.util.ext.orZero

internal class ApplyStoreFavouritesBlock(
    private val fromPermissionGranted: Boolean, private val vm: StoreCardViewModel
) {
    suspend operator fun invoke() {
        // Only a block built after a permission grant refreshes the location before reading the
        // coordinates.
        if (fromPermissionGranted) vm.locationUpdater.refreshLocation()

        val storeCards = StoreCardViewModel.fetchNearbyPoints(vm)
        // The flag is set on each fetched card object in place.
        storeCards.forEach { storeCard ->
            storeCard.isFavourite =
                vm.favouritesManager.favouriteStoreIds.contains(storeCard.pickPointId)
        }

        val pins = storeCards.map { card ->
            PickupStoreViewModel.PickupStorePin(
                storeType = card.storeType,
                lat = card.latitude.orZero().toDouble(),
                lng = card.longitude.orZero().toDouble()
            )
        }
        AppEventBus.post(PickUpStorePinListEvent(ArrayList(pins)))

        vm.nearbyCardsLiveData.value = storeCards
    }
}
