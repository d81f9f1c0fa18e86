/*
 * Configures a newly ready GoogleMap for one of four fragments, chosen by type, by casting
 * fragment and storing the map on it. The banner and preview maps are made static, with the
 * toolbar, indoor picker and gestures all off. The address map picks its first camera target from
 * one of three sources: a Places search for the saved address, the edited address's coordinates,
 * or the view model's location source. A setter object applies that target and also updates
 * currentLatLng. The preview map draws a pin bitmap marker at the fragment's latitude and
 * longitude, while the order tracking map only gets the raw style.
 */
package com.branotra.sm.ui.home.fragment.banners

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.branotra.sm.R
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.ui.lottery.cart.DelegatingCallback
import com.branotra.sm.ui.map.GoogleMapFragment
import com.branotra.sm.ui.map.GoogleMapPreviewFragment
import com.branotra.sm.ui.orderdetail.ordertrack.GoogleOrderTrackFragment

// type selects the fragment: 0 banner map, 1 address map, 2 map preview, else order tracking
class BannerMapReadyCallback(
    private val fragment: Fragment,
    private val type: Int
) : OnMapReadyCallback {
    /**
     * type must match the fragment's class, or the cast in the chosen branch throws
     * ClassCastException; for example, type 2 with a GoogleMapFragment fails.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        when(type){
            0 -> {
                (fragment as BannerGoogleMapFragment).run {
                    // The map is assigned before observeAddresses is called, since
                    // BannerMarkerUpdater drops every value that arrives while fragment.googleMap
                    // is null.
                    this.googleMap = googleMap
                    googleMap.uiSettings.isMapToolbarEnabled = false
                    googleMap.uiSettings.isIndoorLevelPickerEnabled = false
                    googleMap.uiSettings.setAllGesturesEnabled(false)
                    // An empty listener swallows map taps, so tapping the banner map does nothing.
                    googleMap.setOnMapClickListener { }
                    // Returning true marks marker clicks as handled, which stops the map's default
                    // reaction of centering on the marker and opening its info window.
                    googleMap.setOnMarkerClickListener { true }
                    viewModel.observeAddresses()
                }
            }
            1-> {
                (fragment as GoogleMapFragment).run {
                    this.googleMap = googleMap
                    val targetAddress: Address? = viewModel.args.address
                    val searchClient: PlacesClient = placesClient
                    // Reuses the fragment's session token or creates and stores one, so the
                    // autocomplete and the following fetchPlace share one Places session.
                    val sessionToken: AutocompleteSessionToken = this.sessionToken ?: AutocompleteSessionToken.newInstance().also { this.sessionToken = it }
                    // The camera's first target (this version keeps no LiveData for it): it becomes the
                    // fragment's current point and the camera moves there (GUESS, zoom as moveToCurrentLocation).
                    val target = object {
                        var value: LatLng? = null
                            set(latLng) {
                                field = latLng
                                // A null target is stored but moves nothing and leaves
                                // currentLatLng as it was.
                                if (latLng != null) {
                                    currentLatLng = latLng
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
                                }
                            }
                    }
                    // These coordinates feed both the search's location bias and the fallback
                    // target in the last branch.
                    val coords = viewModel.locationDataSource
                    when {
                        // If search mode is on but there is no saved address, this branch still
                        // wins the when, so nothing sets a target and the camera stays where it
                        // is.
                        isSearchMode -> {
                            if (targetAddress != null) {
                                // Free-text query built from the saved address parts
                                val builtAddress = StringBuilder()
                                    .append(targetAddress.street?.name?.let { "$it " } ?: "")
                                    .append(targetAddress.district?.name?.let { "$it " } ?: "")
                                    .append(targetAddress.detail?.let { "$it " } ?: "")
                                    .append(targetAddress.district?.zipCode ?: "")
                                    .append(" ")
                                    .append(targetAddress.town?.name?.let { "$it " } ?: "")
                                    .append(targetAddress.city?.name ?: "")
                                    .toString()

                                // For street A, district B with zip 34000, no detail, town C and
                                // city D, the query built above is "A B 34000 C D"; setCountries
                                // limits predictions to country code TR.
                                val request = FindAutocompletePredictionsRequest
                                    .builder()
                                    .setSessionToken(sessionToken)
                                    .setCountries("TR")
                                    .setQuery(builtAddress)
                                    .setLocationBias(
                                        RectangularBounds.newInstance(
                                            LatLng(coords.latitude, coords.longitude),
                                            LatLng(coords.latitude, coords.longitude)
                                        )
                                    )
                                    .build()

                                // Runs asynchronously, so the camera moves only when both this
                                // search and the place fetch succeed.
                                searchClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
                                    for (prediction in response.autocompletePredictions) {
                                        val request = FetchPlaceRequest
                                            .builder(prediction.placeId, listOf(Place.Field.LOCATION))
                                            .setSessionToken(sessionToken)
                                            .build()
                                        // Only Place.Field.LOCATION is requested; if the place
                                        // comes back without a location, the setter receives null
                                        // and ignores it.
                                        searchClient.fetchPlace(request)
                                            .addOnSuccessListener { placeResponse ->
                                                target.value = placeResponse.place.location
                                            }
                                        // Only the first prediction is fetched, and an empty
                                        // prediction list leaves the camera unmoved.
                                        break
                                    }
                                }
                                // Leaves onMapReady right after starting the search; the camera
                                // target is set later, inside the fetch callback.
                                return
                            }
                        }

                        viewModel.args.isEdit && targetAddress?.latitude != null -> {
                            // With a latitude but no longitude the coordinate is null, so the
                            // setter stores null and the camera does not move.
                            val coordinate = targetAddress.longitude?.let {
                                LatLng(targetAddress.latitude!!, it)
                            }
                            target.value = coordinate
                        }

                        else -> target.value = LatLng(coords.latitude, coords.longitude)
                    }

                }
            }
            2 -> {
                (fragment as GoogleMapPreviewFragment).run {
                    this.googleMap = googleMap
                    googleMap.uiSettings.isMapToolbarEnabled = false
                    googleMap.uiSettings.isIndoorLevelPickerEnabled = false
                    googleMap.uiSettings.setAllGesturesEnabled(false)
                    googleMap.setOnMapClickListener(DelegatingCallback(this, 5))
                    // The style JSON is read from the raw mapstyle resource and applied to the
                    // map.
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle)
                    )
                    // Render the vector pin into a bitmap for the marker icon
                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin)
                    // A drawable starts with empty bounds, so without this call draw would paint
                    // nothing into the bitmap.
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // The bitmap matches the pin's intrinsic size and uses ARGB_8888, which keeps
                    // the pin's transparent background.
                    val bitmap = drawable?.intrinsicWidth?.let { drawable.intrinsicHeight.let { it1 ->
                        Bitmap.createBitmap(
                            it,
                            it1, Bitmap.Config.ARGB_8888)
                    } }
                    val canvas = bitmap?.let { Canvas(it) }
                    // canvas is null only when the drawable or bitmap is missing, and then nothing
                    // is drawn.
                    when (canvas) {
                        null -> {}
                        else -> {
                            drawable?.draw(canvas)
                        }
                    }

                    val icon = bitmap?.let {
                        BitmapDescriptorFactory
                            .fromBitmap(it)
                    }
                    // If the pin drawable is missing, icon is null and the marker is added with it
                    // as is.
                    val markerOptions = MarkerOptions()
                        .position(LatLng(latitude, longitude))
                        .icon(icon)
                    googleMap.addMarker(markerOptions)

                    // Animates to zoom 18 on the marker, the same zoom the address map uses.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude, longitude),
                        18f
                    ))
                    return
                }
            }
            else -> {
                (fragment as GoogleOrderTrackFragment).run {
                    this.googleMap = googleMap
                    // Only the style is applied; gestures and UI settings keep their defaults.
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle)
                    )
                    return
                }
            }
        }
    }
}
