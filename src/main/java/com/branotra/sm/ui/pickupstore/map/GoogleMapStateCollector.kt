/*
 * Runs GoogleMapEventHandler for each UI state the view model publishes.
 */
package com.branotra.sm.ui.pickupstore.map

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal class GoogleMapStateCollector(
    private val fragment: PickupStoreGoogleMapFragment,
    private val viewModel: PickupStoreGoogleMapViewModel
) {
    suspend fun collectUiState() {
        // collectLatest cancels the block for an older state if it is still suspended when a newer
        // state arrives.
        viewModel.uiState.asStateFlow().collectLatest { GoogleMapEventHandler(it, fragment, viewModel) }
    }
}
