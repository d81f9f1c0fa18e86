/*
 * Waits one second, then asks the Places client for autocomplete predictions of the typed text,
 * limited to Turkey and biased toward the stored location. When the answer holds at least one
 * prediction, a new SearchPlaceAdapter is built, stored on the fragment and attached to the prompt
 * page's result list, and the search is logged. Picking a prediction calls back into the
 * fragment's onPlaceSelected.
 */
package com.branotra.sm.ui.map

import android.text.Editable
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import android.view.View
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.branotra.sm.ui.pickupstore.search.SearchPlaceAdapter
import io.reactivex.Completable

// Runs a Places autocomplete query for the typed text after a 1000 ms delay.
class HuaweiMapAutocompleteSearch(
    private val fragment: HuaweiMapFragment,
    private val editableValue: Editable?
) {

     suspend fun search() {
        // Delay is a suspension point, so if the calling coroutine is cancelled during the wait,
        // no request is sent.
        kotlinx.coroutines.delay(1000.toLong())
        // Text is read after the delay, so edits made during the wait are included, and a null
        // Editable becomes the string "null".
        val typed = editableValue.toString()
        val placesClient = fragment.placesClient
        val session = fragment.token
        val requestBuilder = FindAutocompletePredictionsRequest.builder().setSessionToken(session).setCountries("TR").setQuery(typed)
        // Both corners are the same point, so the bias rectangle has zero area at the current
        // stored location.
        val rect = RectangularBounds.newInstance(
            LatLng(fragment.locationStore.getLatitude(), fragment.locationStore.getLongitude()),
            LatLng(fragment.locationStore.getLatitude(), fragment.locationStore.getLongitude())
        )
        val built = requestBuilder.setLocationBias(rect).build()
        // Search returns before the answer arrives, and only success gets a listener.
        placesClient.findAutocompletePredictions(built).addOnSuccessListener { response ->
            // Results are shown and logged only when there is at least one prediction.
            if (response.autocompletePredictions.isNotEmpty()) {
                val adapter = SearchPlaceAdapter { prediction -> fragment.onPlaceSelected(prediction as AutocompletePrediction) }
                adapter.submitList(response.autocompletePredictions)
                // Each non-empty answer replaces the fragment's adapter with a fresh one rather
                // than updating the old list.
                fragment.searchPlaceAdapter = adapter
                fragment.binding.promptPage.searchResultList.adapter = adapter
                fragment.binding.promptPage.searchResultList.visibility = View.VISIBLE
                val analytics = fragment.analytics
                val resultCount = response.autocompletePredictions.size
                // The logged count equals the number of predictions shown in the list.
                analytics.execute(Completable.fromAction { analytics.logPlaceSearch(typed, resultCount, 0) })
            }
        }
    }
}
