/*
 * Feeds each uiState value from the view model to a type 1 PickupStoreEventCollector for the
 * fragment.
 */
package com.branotra.sm.ui.pickupstore.search

internal class HuaweiSearchStateCollector(
    val fragment: PickupStoreHuaweiSearchPlaceFragment,
    private val viewModel: PickupStoreSearchViewModel
) {

    suspend fun run() {
        viewModel.uiState.collect(PickupStoreEventCollector(fragment, 1))

    }
}
