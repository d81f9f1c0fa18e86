/*
 * Mirrors the search ViewModel's location state onto the use-current-location label of the Google
 * place search fragment. When a location is retrieved and a search was already made, it reopens
 * search results at the last known position.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.resources.StringResources
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState

internal suspend fun collectSearchState(
    fragment: PickupStoreGoogleSearchPlaceFragment,
    searchViewModel: PickupStoreSearchViewModel
) {
    // Collection restarts each time the fragment reaches STARTED and is cancelled below it, so
    // binding is touched only while the fragment is started; the call suspends until the lifecycle
    // is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        searchViewModel.uiState.collect {
            when (it) {
                is PickupStoreEmptyState -> {
                    fragment.binding.textViewUseCurrentLocation.text =
                        fragment.getString(StringResources.use_current_location)
                }

                is PickupStoreLoadingState -> {
                    fragment.binding.textViewUseCurrentLocation.text =
                        fragment.getString(StringResources.use_current_location)
                    if (fragment.hasSearched && fragment.locationTracker.canRequestLocation()) {
                        fragment.openSearchResult(
                            null,
                            fragment.lastLocation.latitude,
                            fragment.lastLocation.longitude,
                            true
                        )
                    }
                }

                // This state is matched by equality with selectedState, not by type, so any other
                // state leaves the label as it is.
                PickupStoreSelectionState.selectedState -> {
                    fragment.binding.textViewUseCurrentLocation.text =
                        fragment.getString(StringResources.activate_gps)
                }

                else -> {}
            }
        }
    }
}
