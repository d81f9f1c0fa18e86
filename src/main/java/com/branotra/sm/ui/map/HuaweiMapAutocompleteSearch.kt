package com.branotra.sm.ui.map

import android.text.Editable
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.branotra.sm.ui.checkout.payment.wallet.CallbackDispatcher
import com.branotra.sm.ui.lottery.cart.DelegatingCallback

// Runs a Places autocomplete query for the typed text after a 1000 ms delay.
class HuaweiMapAutocompleteSearch(
    private val fragment: HuaweiMapFragment,
    private val editableValue: Editable?
) {

     suspend fun search() {
        // The text is read after the wait, so edits made during the delay are included.
        kotlinx.coroutines.delay(1000.toLong())
        val typed = editableValue.toString()
        val placesClient = fragment.placesClient
        val session = fragment.token
        // Results are restricted to Turkey ("TR") and share the fragment's session token.
        val requestBuilder = FindAutocompletePredictionsRequest.builder().setSessionToken(session).setCountries("TR").setQuery(typed)
        // Both corners are the same stored location, so the bias rectangle is a single point.
        val rect = RectangularBounds.newInstance(
            LatLng(fragment.locationStore.getLatitude(), fragment.locationStore.getLongitude()),
            LatLng(fragment.locationStore.getLatitude(), fragment.locationStore.getLongitude())
        )
        val built = requestBuilder.setLocationBias(rect).build()
        val successCallback = CallbackDispatcher(26, this.fragment, typed)
        // Only success is handled. A failed request triggers no callback here.
        placesClient.findAutocompletePredictions(built).addOnSuccessListener(DelegatingCallback(successCallback, 10))
    }
}
