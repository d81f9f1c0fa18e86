/*
 * Fetches the pick-up store cards around a point and publishes them to the view model. It builds
 * the request from the selected filters in errorState, the centre or the tracked location, the
 * company id and favourite ids. It then marks the first card selected, flags favourites, recentres
 * the map and posts the list to lastKnownLocation.
 */
package com.branotra.sm.ui.pickupstore.map

import com.huawei.hms.maps.model.LatLng
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.PickUpStoreMapFilter
import com.branotra.sm.data.model.request.PickUpStoreCardRequest
import com.branotra.sm.data.model.response.pickupstore.StoreCardListResponse

private suspend fun HuaweiMapStoreCardsLoader(
    viewModel: PickupStoreMapViewModel,
    centerLatLng: LatLng?
) {
    // Only selected entries become filters; if errorState holds null, filters stay null and no
    // favourite ids are sent either.
    val filters = viewModel.errorState.value
        ?.filter { it.isSelected }
        ?.map { PickUpStoreMapFilter(key = it.key, type = it.type) }
        ?.toSet()

    // A null centre falls back to the location tracker's current coordinates.
    val latLng = centerLatLng
        ?: LatLng(
            viewModel.locationTracker.latitude,
            viewModel.locationTracker.longitude
        )

    val companyId = viewModel.selectedArg
        ?.takeIf { it.isFromPickUpLauncher == false }
        ?.let { viewModel.companyStore.company.companyId }

    // Favourite store ids are only sent when the favourite filter is selected
    val favoriteIds = filters?.takeIf { set -> set.any { it.type == "FAVOURITE" } }
        ?.let { viewModel.storeManager.favouriteStoreIds.toSet() }
        ?.toList()

    val storeCardResponse: StoreCardListResponse = NetworkResult.getOrThrow(
        viewModel.pickUpStoreRepository.getPickUpStorePoints(
            request = PickUpStoreCardRequest(
                longitude = latLng.longitude,
                latitude = latLng.latitude,
                companyId = companyId,
                pickUpFilters = filters,
                pickPointIds = favoriteIds
            )
        )
    )

    val pickUpPoints = storeCardResponse.pickUpPoints
    val firstPickPoint = pickUpPoints.firstOrNull()

    // The first card starts out selected.
    firstPickPoint?.isSelected = true

    pickUpPoints.forEach {
        it.isFavourite = viewModel.storeManager.favouriteStoreIds.contains(it.pickPointId)
    }

    // With no cards returned, the map recentres on centerLatLng, so a null centre passes null
    // coordinates.
    pickUpPoints.firstOrNull()?.let {
        viewModel.updateMapCenter(
            lat = pickUpPoints.firstOrNull()?.latitude,
            lang = pickUpPoints.firstOrNull()?.longitude
        )
    } ?: viewModel.updateMapCenter(
        lat = centerLatLng?.latitude,
        lang = centerLatLng?.longitude
    )

    viewModel.lastKnownLocation.postValue(pickUpPoints)
}
