/*
 * Reacts to values from two flows for the Google search fragment, with type choosing the path.
 * Type 0 treats each value as a pickup store bus event: it marks the fragment as having searched
 * and asks the search view model to fetch the current location. Any other type treats values as
 * PickupStoreState and sets the current-location label text; a loading state after a search, when
 * the location tracker allows requests, opens search results at the fragment's last location with
 * no query.
 */
package com.branotra.sm.ui.pickupstore.search

import databinding.FragmentPickupStoreGoogleSearchPlaceBinding as PickupStoreSearchPlaceBinding
import app.resources.StringResources
import com.branotra.sm.bus.PickupStoreBusEvent
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import kotlinx.coroutines.flow.FlowCollector

// type 0 handles bus events, any other value handles location states
internal class GoogleSearchCollector(
    val fragment: PickupStoreGoogleSearchPlaceFragment,
    val type: Int
) :
    FlowCollector<Any?> {


    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // For type 0 the value must be a PickupStoreBusEvent or this cast throws;
                // BusEventFilter in GoogleBusEventCollector lets only those through.
                val event = value as PickupStoreBusEvent
                fragment.hasSearched = true
                fragment.searchViewModel.fetchCurrentLocation()
            }
            else -> {
                val pickupStoreState = value as PickupStoreState
                when (pickupStoreState) {
                    is PickupStoreSelectionState -> {
                        (fragment.binding as PickupStoreSearchPlaceBinding).textViewUseCurrentLocation.setText(fragment.getString(StringResources.activate_gps))


                    }
                    is PickupStoreLoadingState -> {
                        (fragment.binding as PickupStoreSearchPlaceBinding).textViewUseCurrentLocation.setText(fragment.getString(StringResources.use_current_location))
                        // A loading state before any bus event only resets the label, since
                        // hasSearched is set only on the type 0 path.
                        if (fragment.hasSearched) {
                            if (fragment.locationTracker.canRequestLocation()) {
                                val latitude =
                                    fragment.lastLocation.latitude
                                val longitude =
                                    fragment.lastLocation.longitude
                                fragment.openSearchResult(
                                    null,
                                    latitude,
                                    longitude,
                                    true
                                )
                            }
                        }

                    }
                    is PickupStoreEmptyState -> {
                        (fragment.binding as PickupStoreSearchPlaceBinding).textViewUseCurrentLocation.setText(fragment.getString(StringResources.use_current_location))
                    }
                }
            }
        }
    }
}
