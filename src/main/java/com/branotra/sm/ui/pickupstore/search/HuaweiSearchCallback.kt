/*
 * Acts as a one-argument callback for the Huawei place search fragment, with kind choosing the
 * job: 0 fetches the location of a tapped autocomplete prediction and hands it to the fragment,
 * while any other value shows an autocomplete response in the result list. The argument is cast to
 * the type that kind expects, so a mismatch throws ClassCastException.
 */
package com.branotra.sm.ui.pickupstore.search

import android.view.View
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

internal class HuaweiSearchCallback(
    private val fragment: PickupStoreHuaweiSearchPlaceFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    fun showPredictions(p: FindAutocompletePredictionsResponse) {
        val predictions = p.autocompletePredictions
        // An empty prediction list hides the results and leaves the adapter's previous list in
        // place.
        val results = predictions.takeIf { it.isNotEmpty() }
        if (results != null) {
            fragment.binding.recyclerViewSearchResult.visibility = View.VISIBLE
            fragment.adapter.submitList(results)
        } else {
            fragment.binding.recyclerViewSearchResult.visibility = View.GONE
        }
    }

    fun fetchPlace(prediction: AutocompletePrediction) {
        // Only the location field is requested, so it is the only Place field read below.
        val placeFields = listOf(Place.Field.LOCATION)

        val request = FetchPlaceRequest.builder(prediction.placeId, placeFields)
            .setSessionToken(fragment.token)
            .build()
        // Only success is handled; a failed fetch leaves the screen unchanged.
        fragment.placesClient.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                val place = response.place
                val pos = place.location
                fragment.onPlaceSelected(prediction.placeId, pos.latitude, pos.longitude, true)
            }
    }


    override fun invoke(p: Any?): Unit = when (kind) {
        0 -> fetchPlace(p as AutocompletePrediction)
        else -> showPredictions(p as FindAutocompletePredictionsResponse)
    }
}
