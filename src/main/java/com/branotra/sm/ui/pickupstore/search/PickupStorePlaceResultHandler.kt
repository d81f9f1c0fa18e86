/*
 * Serves as a single callback type for two Places SDK results, chosen by the mode given at
 * construction. It works through the fragment's token, placesClient, binding and adapter. A
 * clicked prediction is resolved to its location and passed to openSearchResult as a non-click
 * selection. An autocomplete response either fills the result list or hides it.
 */
package com.branotra.sm.ui.pickupstore.search

import android.view.View
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

// Mode 0 handles a clicked prediction; any other mode handles an autocomplete response.
class PickupStorePlaceResultHandler(
    private val fragment: PickupStoreGoogleSearchPlaceFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Throws ClassCastException if mode 0 gets anything but a prediction.
                val prediction = value as AutocompletePrediction
                val fields = listOf(Place.Field.LOCATION)
                val builder = FetchPlaceRequest.builder(prediction.placeId, fields)
                val request = builder.setSessionToken(fragment.token).build()
                fragment.placesClient.fetchPlace(request)
                    .addOnSuccessListener { response ->
                        response.place.location?.let { location ->
                            fragment.openSearchResult(
                                prediction.placeId,
                                location.latitude,
                                location.longitude,
                                false
                            )
                        }
                    }
            }

            else -> {
                // An empty result becomes null, so zero predictions hide the list. The adapter
                // keeps its previous items while hidden, and they reappear with the next non-empty
                // response.
                val predictions = (value as FindAutocompletePredictionsResponse)
                    .autocompletePredictions
                    .ifEmpty { null }
                if (predictions != null) {
                    fragment.binding.recyclerViewSearchResult.visibility = View.VISIBLE
                    fragment.adapter.submitList(predictions)
                } else {
                    fragment.binding.recyclerViewSearchResult.visibility = View.GONE
                }
            }
        }
    }
}
