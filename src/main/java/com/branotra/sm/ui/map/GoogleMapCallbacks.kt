/*
 * Acts as one function object for several GoogleMapFragment callbacks, choosing behaviour by the
 * type code fixed at construction and casting its argument to match. Type 0 configures the map at
 * a start point and installs camera listeners, 1 alerts an error, 2 reacts to location state, and
 * 3 fetches a place's location and routes the response to a new type-4 instance, which animates
 * there. Any other type formats a ShortAddress into the address text.
 */
package com.branotra.sm.ui.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.branotra.sm.R
import com.branotra.sm.data.map.model.ShortAddress
import com.branotra.sm.location.LocationRetrieved
import com.branotra.sm.location.LocationState
import com.branotra.sm.ui.lottery.cart.DelegatingCallback
import com.branotra.sm.util.ext.getErrorMessage
import app.binding2.GoogleMapBinding
import language.AppLanguage
import app.parsing2.LanguageManager

class GoogleMapCallbacks(val fragment: GoogleMapFragment, val type: Int) : (Any?) -> Any? {

	override fun invoke(p1: Any?): Any? {
		when (type) {
			1 -> {
				// Each cast throws ClassCastException when the argument does not match the type
				// code, for example a String passed with type 4.
				p1 as Throwable
				val context = fragment.requireContext()
				fragment.showAlert(context.getErrorMessage(p1))
			}

			2 -> {
				p1 as LocationState
				if (p1 is LocationRetrieved) {
					fragment.setSearchMode(false)
					fragment.moveToCurrentLocation()
				}
			}

			3 -> {
				p1 as String
				fragment.hasPendingLocationCheck = true
				val request = FetchPlaceRequest.builder(
					p1,
					listOf(Place.Field.LOCATION)
				).setSessionToken(fragment.sessionToken).build()
				fragment.placesClient.fetchPlace(request).addOnSuccessListener(DelegatingCallback(GoogleMapCallbacks(fragment, 4), 4))
			}

			4 -> {
				p1 as FetchPlaceResponse
				fragment.setSearchMode(false)
				val latitude = p1.place.location?.latitude
				val longitude = p1.place.location?.longitude
				// A place without a location yields no LatLng, so the camera stays put but search
				// mode is still turned off.
				val result = if (latitude != null && longitude != null) {
					LatLng(latitude, longitude)
				} else {
					null
				}
				if (result != null) {
					fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(result, 18f))
				}
			}

			0 -> {
				p1 as LatLng
				fragment.googleMap.isIndoorEnabled = false
				fragment.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(fragment.requireContext(), R.raw.mapstyle))
				fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(p1, 18f))
				fragment.googleMap.setOnCameraIdleListener(MapCameraIdleHandler(fragment, 0))
				fragment.googleMap.setOnCameraMoveStartedListener(MapFragmentCallback(fragment, 0))
			}

			else -> {
				p1 as ShortAddress?
				fragment.selectedShortAddress = p1
				var district: String = p1?.district ?: ""
				val town: String = p1?.town ?: ""
				val city: String = p1?.city ?: ""
				// An unmatched language code falls back to TURKEY, so the Turkish format is the
				// default.
				val language = LanguageManager.currentLanguage()
				
				var languageEnum: AppLanguage? = null
				for (entry in AppLanguage.entries)
					if (entry.code == language) {
						languageEnum = entry
						break
					}
				if (languageEnum == null) {
					languageEnum = AppLanguage.TURKEY
				}
				val isTurkish = languageEnum == AppLanguage.TURKEY
				// Adds the " Mh." suffix for Turkey, a comma otherwise
				if (isTurkish && district.isNotEmpty() && !district.contains("Mh", false)) {
					district += " Mh."
				} else if (!isTurkish) {
					district += ","
				}
				// Example: district "Merkez", town "Kadikoy" and city "Izmir" give "Merkez Mh.
				// Kadikoy/Izmir" in Turkish and "Merkez, Kadikoy/Izmir" otherwise; a district that
				// already contains "Mh" (case-sensitive) gets no suffix.
				val formattedAddress = district + " " + town + "/" + city
				(fragment.binding as GoogleMapBinding).textViewGoogleMapAddressInfo.text = formattedAddress.trim().toString()
			}
		}
		return Unit
	}

}
