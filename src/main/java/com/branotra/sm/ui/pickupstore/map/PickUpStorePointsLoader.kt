/*
 * Builds a store card request from the selected filters and a center point, then fetches the
 * pickup points. It marks the first point selected, flags favourites, moves the user location to
 * the first point or to the center, and posts and returns the list.
 */
package com.branotra.sm.ui.pickupstore.map

import com.google.android.gms.maps.model.LatLng
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.PickUpStoreMapFilter
import com.branotra.sm.data.model.request.PickUpStoreCardRequest
import com.branotra.sm.data.model.response.pickupstore.StoreCard

internal suspend fun PickupStoreGoogleMapViewModel.loadStoresNear(centerLatLng: LatLng?): List<StoreCard> {
    // This is null when pendingLocation is unset, and an empty set when nothing is selected.
    val filter = this@loadStoresNear.pendingLocation.value?.filter { it.isSelected }?.map {
        PickUpStoreMapFilter(
            key = it.key,
            type = it.type
        )
    }?.toSet()

    // Each coordinate falls back separately to the location provider when centerLatLng is null.
    val lat = centerLatLng?.latitude ?: locationProvider.latitude
    val lng = centerLatLng?.longitude ?: locationProvider.longitude

    val request = PickUpStoreCardRequest(
        latitude = lat,
        longitude = lng,
        selectedCompanyId = if (args?.isFromPickUpLauncher == false) {
            companyStore.company.companyId
        } else {
            null
        },
        filters = filter,
        favouritePickPointIds = if (filter?.any { x -> x.type == "FAVOURITE" } == true) {
            pickPointManager.favouriteStoreIds.filterIsInstance<Long>().toSet().toList()
        } else {
            null
        }
    )

    val response = NetworkResult.getOrThrow(repository.getPickUpStorePoints(request))

    val points = response.pickUpPoints
    // Only the first card is flagged selected. An empty list skips this.
    points.firstOrNull()?.isSelected = true
    points.forEach { card ->
        card.isFavourite = pickPointManager.favouriteStoreIds.contains(card.pickPointId)
    }
    // With no points, the center is used, so a null center passes two nulls.
    if (points.firstOrNull() != null) {
        updateUserLocation(
            points.firstOrNull()?.latitude,
            points.firstOrNull()?.longitude
        )
    } else {
        updateUserLocation(
            centerLatLng?.latitude,
            centerLatLng?.longitude
        )
    }
    // postValue delivers on the main thread later, so observers may see the list after this
    // returns.
    storeCardsState.postValue(points)
    return points
}
