/*
 * Suspends while the view model's location source refreshes the location.
 */
package com.branotra.sm.ui.pickupstore.map

internal class LocationFetchCoroutine(
    private val viewModel: PickupStoreGoogleMapViewModel
) {
    suspend fun fetch() {
        viewModel.locationSource.refreshLocation()
    }
}
