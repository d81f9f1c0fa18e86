/*
 * A suspending wrapper that delegates straight to the view model's location observer refresh.
 */
package com.branotra.sm.ui.pickupstore.map

class LocationRefreshCoroutine(
    private val viewModel: PickupStoreMapViewModel
) {
    suspend fun refresh() {
        viewModel.locationObserver.refreshLocation()
    }
}
