/*
 * Shows a small, non-interactive Google map preview of pickup-store pins passed in the fragment
 * arguments. onCreate reads the pin list and the location flag. onViewCreated starts the MapView,
 * loads marker icons and asks for the map asynchronously. onMapReady then styles the map, draws
 * one marker per pin and picks a camera target, which moveCamera animates to. The remaining
 * lifecycle overrides forward each event to the MapView.
 */
package com.branotra.sm.ui.pickupstore.map.preview

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreType
import com.branotra.sm.location.LastLocation
import com.branotra.sm.ui.pickupstore.GoogleMarkerIcon
import com.branotra.sm.ui.pickupstore.PickupStoreMarkers
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel.PickupStorePin
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.MapViewBinding
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.RawResources
import app.resources.ViewIds

@AndroidEntryPoint
class GoogleMapPickupStorePreviewMapFragment :
    Hilt_GoogleMapPickupStorePreviewMapFragment<MapViewBinding>(),
    OnMapReadyCallback {
    /**
     * Assigned only in onMapReady, so moveCamera must not run before the map is ready.
     */
    private lateinit var googleMap: GoogleMap

    private var pins: List<PickupStorePin> = emptyList()
    private var useLocation: Boolean = true
    /**
     * Collects the positions of the nearest stores; it is read only through cameraBounds.
     */
    private val boundsBuilder = LatLngBounds.builder()
    /**
     * Stays null unless at least one store was included, and moveCamera then falls back to a
     * center point and a zoom level.
     */
    private var cameraBounds: LatLngBounds? = null

    /**
     * Supplies the fallback camera center and the origin for sorting pins by distance.
     */
    @Inject
    lateinit var locationStore: LastLocation

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): MapViewBinding {
        val view = inflater.inflate(
            LayoutIds.fragment_google_map_pickup_store_preview_map,
            parent,
            false
        )
        val mapViewId = ViewIds.mapViewGooglePreview
        // A layout without the map view id fails here at inflation instead of later at first use
        // of binding.mapView.
        val mapView = ViewBindings.findChildViewById<MapView>(view, mapViewId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(mapViewId))
        // Assumes the inflated root is a ConstraintLayout, otherwise the cast throws
        // ClassCastException.
        return MapViewBinding(view as ConstraintLayout, mapView)
    }

    override fun setupViews() {
    }

    private fun moveCamera(lng: LatLng?) {
        // Bounds take precedence, so the lng argument is ignored whenever cameraBounds is set.
        val update: CameraUpdate = cameraBounds?.let {
            // Leaves 50 pixels of padding between the fitted bounds and the map edges.
            val padding = 50
            CameraUpdateFactory.newLatLngBounds(it, padding)
        } ?: run {
            // Gives 16 when useLocation is false and 14.5 when it is true; with useLocation true
            // and no pins, the camera centers on the last location at 14.5.
            val zoom = 16f.takeIf { !useLocation } ?: 14.5f
            CameraUpdateFactory.newLatLngZoom(lng ?: LatLng(locationStore.latitude, locationStore.longitude), zoom)
        }
        googleMap.animateCamera(update)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getter; older versions only have the untyped one.
        val pinList = if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelableArrayList("ARG_PIN_LIST", PickupStorePin::class.java) else arguments?.getParcelableArrayList<PickupStorePin>("ARG_PIN_LIST")
        // Throws IllegalArgumentException when the arguments or the list are missing; an empty
        // list is accepted.
        pins = requireNotNull(pinList) {
            "${PickupStorePin::class.java.simpleName} cannot be null. Fragment requires it."
        }
        // Arguments are non-null once the list was found; getBoolean returns false for a missing
        // key, which selects first-pin mode.
        arguments?.let { useLocation = it.getBoolean("ARG_USE_LOCATION") }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /** Straight-line distance in meters from the last known location to the pin. */
    private fun distanceFromLastLocation(pin: PickupStorePin): Float {
        val result = FloatArray(1)
        // The single-element array receives the distance computed by distanceBetween.
        Location.distanceBetween(locationStore.latitude, locationStore.longitude, pin.lat, pin.lng, result)
        return result[0]
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap.uiSettings.isMapToolbarEnabled = false
        this.googleMap.uiSettings.isIndoorLevelPickerEnabled = false
        // Together with the settings around it, this makes the map static, so the preview cannot
        // be panned, zoomed, tilted or rotated.
        this.googleMap.uiSettings.setAllGesturesEnabled(false)
        this.googleMap.uiSettings.isScrollGesturesEnabled = false
        this.googleMap.uiSettings.isZoomGesturesEnabled = false
        this.googleMap.uiSettings.isTiltGesturesEnabled = false
        this.googleMap.uiSettings.isRotateGesturesEnabled = false
        this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), RawResources.mapstyle))
        // Removes any previous markers before the pins are drawn again.
        this.googleMap.clear()
        // A null storeType falls back to M; the cast relies on the icons loaded with false in
        // onViewCreated being GoogleMarkerIcon instances.
        pins.map { model ->
            PickupStoreMarkers.getMarker(model.storeType ?: PickUpStoreType.M, false, false).let { marker ->
                this.googleMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(model.lat, model.lng))
                        .anchor(0.5f, 0.5f)
                        .icon((marker as GoogleMarkerIcon).descriptor)
                )
            }
        }
        // Returning true consumes marker taps, so the default info window and camera move do not
        // happen.
        this.googleMap.setOnMarkerClickListener { true }
        // These stay the target in first-pin mode when the pin list is empty.
        var lastLat = locationStore.latitude
        var lastLon = locationStore.longitude
        if (useLocation) {
            // Keeps at most the three nearest pins; pins at 0.2, 1.1, 0.5, 3.0 and 0.9 km give
            // 0.2, 0.5 and 0.9 km.
            val stores = pins.sortedBy { pin -> distanceFromLastLocation(pin) }
                .take(3)
            stores.forEach { boundsBuilder.include(LatLng(it.lat, it.lng)) }

            // LatLngBounds.Builder.build throws when nothing was included, so it is called only
            // for a non-empty list.
            if (stores.isNotEmpty()) {
                cameraBounds = boundsBuilder.build()
            }

            moveCamera(lng = null)
        } else {
            // The first pin overrides the last location; with no pins the last location remains.
            pins.firstOrNull()?.let { pin ->
                lastLat = pin.lat
                lastLon = pin.lng
            }

            moveCamera(lng = LatLng(lastLat, lastLon))
        }

        // Checked at runtime, which is why MissingPermission is suppressed on this method.
        val enabled = ContextCompat.checkSelfPermission(
            requireContext(),
            permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (enabled) {
            this.googleMap.isMyLocationEnabled = true
            // Shows the user's location dot but hides the button that recenters on it.
            this.googleMap.uiSettings.isMyLocationButtonEnabled = false
        }
    }

    /**
     * MapView needs each host lifecycle event forwarded to it, as this and the neighbouring
     * overrides do.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // mapView.onCreate must run before getMapAsync, and icons are loaded first so that
        // onMapReady can fetch them.
        binding.mapView.onCreate(savedInstanceState)
        PickupStoreMarkers.loadMarkers(requireContext(), false)
        // Clips the map to the outline of the root view, for example a rounded background.
        view.clipToOutline = true
        binding.mapView.getMapAsync(this)
    }
}
