/*
 * Fetches remote location info, saves it to preferences, and only then triggers the pick-point
 * load state.
 */
package com.branotra.sm.ui.pickupstore.map

class RemoteLocationLoader(
    private val viewModel: PickupStoreMapViewModel
) {
    suspend fun load() {
        viewModel.preferences.saveLocationInfo(viewModel.selectedAddressUseCase.getRemoteLocationInfo())
        viewModel.pickPointLoadState.trigger()
    }
}
