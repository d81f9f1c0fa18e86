/*
 * Serves as one click listener type for two controls, chosen by the mode given at construction.
 * For the current-location click, the action depends on the search view model's uiState at tap
 * time. Depending on that state, it opens system settings, asks for permissions, fetches the
 * location or opens the result for the last known coordinates.
 */
package com.branotra.sm.ui.pickupstore.search

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState

// Mode 0 navigates back; any other mode handles the "use current location" click.
class PickupStoreSearchClickListener(
    private val fragment: PickupStoreGoogleSearchPlaceFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.navigateBack()

            else -> when (fragment.searchViewModel.uiState.value) {
                is PickupStoreSelectionState -> {
                    val locationHandler = fragment.locationTracker
                    // With GPS off, sets hasSearched and opens location settings without a result
                    // callback; with GPS on, fetches the location directly.
                    if (!locationHandler.serviceChecker.isGpsEnabled()) {
                        fragment.hasSearched = true
                        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } else {
                        fragment.searchViewModel.fetchCurrentLocation()
                    }
                }

                is PickupStoreLoadingState -> {
                    // Uses the last known coordinates as a click selection with no place id.
                    fragment.openSearchResult(
                        null,
                        fragment.lastLocation.latitude,
                        fragment.lastLocation.longitude,
                        true
                    )
                }

                is PickupStoreEmptyState -> {
                    // Only an explicit true counts as denied. The app details screen is opened
                    // through startActivityLauncher, and hasSearched is set first; otherwise both
                    // location permissions are requested.
                    if (fragment.locationTracker.isPermissionDenied() == true) {
                        fragment.hasSearched = true
                        fragment.startActivityLauncher.launch(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts(
                                    "package",
                                    fragment.requireActivity().packageName,
                                    null
                                )
                            }
                        )
                    } else {
                        fragment.permissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}
