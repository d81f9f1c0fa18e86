/*
 * Feeds asynchronous results into the map screen, with type choosing how the untyped value is cast
 * and used. Type 0 fetches a place by id and passes the response to a new type 1 handler, which
 * moves the camera there. Type 2 shows a formatted short address, type 3 sets up the map, and type
 * 4 shows an error alert. Any other type reacts only to a LocationRetrieved value. Each case casts
 * value directly, so a value of another type throws.
 */
package com.branotra.sm.ui.map

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.huawei.hms.maps.CameraUpdateFactory as HuaweiCameraUpdateFactory
import com.huawei.hms.maps.model.LatLng as HuaweiLatLng
import com.huawei.hms.maps.model.MapStyleOptions
import com.branotra.sm.R
import com.branotra.sm.data.map.model.ShortAddress
import com.branotra.sm.location.LocationRetrieved
import com.branotra.sm.util.ext.getErrorMessage
import app.binding2.HuaweiMapBinding
import language.AppLanguage
import app.parsing2.LanguageManager

class MapResultHandler(
    private val mapFragment: HuaweiMapFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val placeId = value as String
                with(mapFragment) {
                    // isSearching is set before the request, which asks only for the LOCATION
                    // field under the fragment's session token.
                    isSearching = true
                    placesClient.fetchPlace(
                        FetchPlaceRequest.builder(
                            placeId,
                            listOf(Place.Field.LOCATION)
                        ).setSessionToken(token).build()
                    )
                        .addOnSuccessListener { MapResultHandler(this, 1).invoke(it) }
                }
            }

            1 -> {
                val result = value as FetchPlaceResponse
                // Search mode is switched off before the camera animates to the place at zoom 18.
                mapFragment.setSearchMode(false)
                // Animate camera to selected place location
                val latLng = HuaweiLatLng(
                    result.place.location!!.latitude,
                    result.place.location!!.longitude
                )
                mapFragment.huaweiMap.animateCamera(
                    HuaweiCameraUpdateFactory.newLatLngZoom(
                        latLng,
                        18f
                    )
                )
            }

            2 -> {
                val shortAddress = value as ShortAddress?
                mapFragment.shortAddress = shortAddress
                // The text is district, a space, town, a slash and city, and a missing part
                // becomes empty. In Turkish, a district not starting with "Mh" gets " Mh."
                // appended, so A, B, C gives "A Mh. B/C". Other languages append a comma, giving
                // "A, B/C". With every part empty, trim leaves "/" or ", /".
                val firstTwoLineShortAdress = (shortAddress?.district ?: "")
                val firstLineSecondLineSeperator = " "
                val secondtLine = (shortAddress?.town ?: "")
                val thirddLineSeperator = "/"
                val thirdLine = (shortAddress?.city ?: "")

                val languageCode = LanguageManager.currentLanguageCode()
                // An unrecognised language code falls back to TURKEY.
                val language = AppLanguage.entries.firstOrNull { it.code == languageCode }
                    ?: AppLanguage.TURKEY
                val language1 = AppLanguage.TURKEY
                val formattedFirstLine = firstTwoLineShortAdress.run {


                    when (language) {
                        language1 -> {
                            if (isNotEmpty() && !startsWith("Mh")) {
                                "$firstTwoLineShortAdress Mh."
                            } else {
                                firstTwoLineShortAdress
                            }
                        }

                        else -> {


                            "${firstTwoLineShortAdress},"
                        }
                    }

                }

                val addressDisplay =
                    "$formattedFirstLine$firstLineSecondLineSeperator$secondtLine$thirddLineSeperator$thirdLine".trim()

                (mapFragment.binding as HuaweiMapBinding).tvAddress.text = addressDisplay
            }

            3 -> {
                val huaweiLatLng = value as HuaweiLatLng
                // Indoor maps are turned off and the raw mapstyle is applied. The camera then
                // jumps to the position at zoom 18 without animation. HuaweiMapCallbacks of types
                // 1 and 2 are registered last, for camera idle and move start.
                mapFragment.huaweiMap.apply {
                    isIndoorEnabled = false
                    setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            mapFragment.context,
                            R.raw.mapstyle
                        )
                    )
                    moveCamera(HuaweiCameraUpdateFactory.newLatLngZoom(huaweiLatLng, 18f))
                    setOnCameraIdleListener(HuaweiMapCallbacks(mapFragment, 1))
                    setOnCameraMoveStartedListener(HuaweiMapCallbacks(mapFragment, 2))
                }
            }

            4 -> mapFragment.showAlert(
                mapFragment.requireContext().getErrorMessage(
                    value as Throwable
                )
            )

            else -> {
                if (value is LocationRetrieved) {
                    mapFragment.setSearchMode(false)
                    mapFragment.moveCameraToCurrentLocation()
                }
            }
        }
    }
}
