/*
 * Collects one of two flows for the Huawei place search fragment, chosen by kind. With kind 0 it
 * takes location permission events and asks the location handler for a location; with any other
 * value it takes pickup store states and updates the use-current-location label. A value of the
 * wrong type for kind throws ClassCastException.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.lifecycleScope
import app.resources.StringResources
import com.branotra.sm.bus.LocationPermissionGrantedEvent as LocationRequestEvent
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PickupStoreEventCollector(
    private val fragment: PickupStoreHuaweiSearchPlaceFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Launches in the fragment's lifecycleScope instead of suspending, so emit returns before
     * requestLocation runs, and the event's fields are never read.
     */
    private suspend fun onLocationRequest(event: LocationRequestEvent) {
        fragment.lifecycleScope.launch {
            fragment.locationHandler.requestLocation()
        }
    }

    private fun onStateChanged(it: PickupStoreState) {
        when (it) {
            is PickupStoreEmptyState -> {
                fragment.binding.textViewUseCurrentLocation.text =
                    fragment.getString(StringResources.use_current_location)
            }

            is PickupStoreLoadingState -> {
                fragment.binding.textViewUseCurrentLocation.text =
                    fragment.getString(StringResources.use_current_location)
                // A retrieved location selects the stored coordinates as the place only when the
                // fragment is waiting on a settings result and location can be requested.
                if (fragment.awaitingSettingsResult && fragment.locationHandler.canRequestLocation()) {
                    fragment.onPlaceSelected(
                        placeId = null,
                        lat = fragment.locationStore.latitude,
                        lng = fragment.locationStore.longitude,
                        click = true
                    )
                }
            }

            // With location disabled, the label asks the user to turn on GPS.
            PickupStoreSelectionState.selectedState -> {
                fragment.binding.textViewUseCurrentLocation.text =
                    fragment.getString(StringResources.activate_gps)
            }

            else -> {}
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onLocationRequest(value as LocationRequestEvent)
            else -> onStateChanged(value as PickupStoreState)
        }
    }
}
