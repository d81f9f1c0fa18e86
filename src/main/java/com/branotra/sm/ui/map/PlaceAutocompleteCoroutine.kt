package com.branotra.sm.ui.map

import android.text.Editable
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import android.view.View
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.branotra.sm.ui.pickupstore.search.SearchPlaceAdapter as SearchResultAdapter
import kotlinx.coroutines.delay

/**
 * Waits a second after the text changes, then requests autocomplete predictions for the typed text.
 */
class PlaceAutocompleteCoroutine(
    private val fragment: GoogleMapFragment,
    private val editable: Editable?
) {
    /**
     * If the calling coroutine is cancelled during the one-second delay, nothing after it runs and
     * no request is sent.
     */
    suspend fun search() {
        delay(1000)
        // The text is read after the delay, so the query is the text at that moment; a null
        // editable yields the string "null".
        val input = editable.toString()
        val placesClient: PlacesClient = fragment.placesClient
        // Reusing the fragment's session token keeps these requests in one autocomplete session.
        val token = fragment.sessionToken
        // Results are restricted to Turkey and biased toward the stored location.
        val request: FindAutocompletePredictionsRequest =
            FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setCountries("TR")
                .setQuery(input)
                .setLocationBias(
                    RectangularBounds.newInstance(
                        LatLng(
                            fragment.locationStore.latitude,
                            fragment.locationStore.longitude
                        ),
                        LatLng(
                            fragment.locationStore.latitude,
                            fragment.locationStore.longitude
                        )
                    )
                )
                .build()
        // Only a success listener is attached; the callback gets the fragment and the query text.
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                // An empty prediction list leaves the previous results and their visibility
                // unchanged, and nothing is logged (the callback hub's case 25).
                if (response.autocompletePredictions.isNotEmpty()) {
                    // A new adapter is built for every response; a tapped prediction's place is
                    // fetched as GoogleMapCallbacks type 3 does.
                    val adapter = SearchResultAdapter { prediction ->
                        GoogleMapCallbacks(fragment, 3).invoke((prediction as AutocompletePrediction).placeId)
                    }
                    adapter.submitList(response.autocompletePredictions)
                    fragment.searchResultAdapter = adapter
                    fragment.binding.locationSearchState.recyclerViewSearchResult.adapter = adapter
                    fragment.binding.locationSearchState.recyclerViewSearchResult.visibility = View.VISIBLE
                    // The logged count is the prediction count.
                    fragment.analyticsWorker.logPlaceSearch(input, response.autocompletePredictions.size, 0)
                }
            }
    }
}
