package com.branotra.sm.ui.map

import android.text.Editable
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.branotra.sm.ui.checkout.payment.wallet.CallbackDispatcher
import com.branotra.sm.ui.lottery.cart.DelegatingCallback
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
        val token = fragment.token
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
            .addOnSuccessListener(
                DelegatingCallback(
                    CallbackDispatcher(
                        25,
                        fragment,
                        input
                    ),
                    3
                )
            )
    }
}
