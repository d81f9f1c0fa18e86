/*
 * Asks the Google map view model to refresh the user location, with both coordinates null, when
 * the pick-up store state is loading and the map was not opened from the home widget.
 */
package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import com.branotra.sm.util.ext.orTrue

internal suspend fun GoogleMapEventHandler(
    state: PickupStoreState,
    fragment: PickupStoreGoogleMapFragment,
    viewModel: PickupStoreGoogleMapViewModel
) {
    // When args exist, this is true only if isFromHomeWidget is false; when args are null, the
    // result is whatever orTrue gives.
    if (state is PickupStoreLoadingState &&
        fragment.mapViewModel.args?.let { !it.isFromHomeWidget }.orTrue()
    ) {
        viewModel.updateUserLocation(null, null)
    }
}
