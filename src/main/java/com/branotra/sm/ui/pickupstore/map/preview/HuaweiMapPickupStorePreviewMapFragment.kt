/*
 * Shows a small, non-interactive Huawei map preview of pickup-store pins passed in the fragment
 * arguments. onCreate stores the pin list and the location flag. onViewCreated loads Huawei marker
 * icons, starts the MapView and requests the map, whose onMapReady draws markers and chooses the
 * camera. moveCamera fits the three nearest stores or centers on a single point. The remaining
 * lifecycle overrides forward events to the MapView.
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
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.MarkerOptions
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreType
import com.branotra.sm.location.LastLocation
import com.branotra.sm.ui.pickupstore.HuaweiMarkerIcon
import com.branotra.sm.ui.pickupstore.PickupStoreMarkers
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel.PickupStorePin
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.MapHostBinding
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.RawResources
import app.resources.ViewIds

@AndroidEntryPoint
class HuaweiMapPickupStorePreviewMapFragment :
    Hilt_HuaweiMapPickupStorePreviewMapFragment<MapHostBinding>(),
    OnMapReadyCallback {
    /**
     * Set only in onMapReady, and moveCamera depends on it being set.
     */
    private lateinit var huaweiMap: HuaweiMap

    private var pins: List<PickupStorePin> = emptyList()
    private var useLocation: Boolean = true
    /**
     * Accumulates the nearest-store positions, which are read only through cameraBounds.
     */
    private val boundsBuilder = LatLngBounds.builder()
    /**
     * A null value makes moveCamera center on a point at a fixed zoom instead of fitting bounds.
     */
    private var cameraBounds: LatLngBounds? = null

    /**
     * Provides the fallback center and the origin for the distance sort.
     */
    @Inject
    lateinit var locationStore: LastLocation

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): MapHostBinding {
        val view = inflater.inflate(
            LayoutIds.fragment_huawei_pickup_store_preview_map,
            parent,
            false
        )
        val mapViewId = ViewIds.mapViewHuaweiPreview
        // A layout lacking the map view id fails here, at inflation.
        val mapView = ViewBindings.findChildViewById<MapView>(view, mapViewId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(mapViewId))
        // The cast requires the layout root to be a ConstraintLayout.
        return MapHostBinding(view as ConstraintLayout, mapView)
    }

    override fun setupViews() {
    }

    private fun moveCamera(lng: LatLng?) {
        // When bounds exist they win and the lng argument is unused.
        cameraBounds?.let {
            val padding = 50
            val update = CameraUpdateFactory.newLatLngBounds(it, padding)
            huaweiMap.animateCamera(update)
        } ?: run {
            // Uses 16 for a single pin (useLocation false) and 14.5 when centering on the last
            // location with no pins.
            val zoom = 16f.takeIf { !useLocation } ?: 14.5f
            val update = CameraUpdateFactory.newLatLngZoom(lng ?: LatLng(locationStore.latitude, locationStore.longitude), zoom)
            huaweiMap.animateCamera(update)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getter exists only from API 33; earlier versions use the untyped call.
        val pinList = if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelableArrayList("ARG_PIN_LIST", PickupStorePin::class.java) else arguments?.getParcelableArrayList<PickupStorePin>("ARG_PIN_LIST")
        // A missing list throws IllegalArgumentException, while an empty list passes.
        pins = requireNotNull(pinList) {
            "${PickupStorePin::class.java.simpleName} cannot be null. Fragment requires it."
        }
        // A missing key reads as false, which switches to first-pin mode.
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
        // Writes the distance into result[0].
        Location.distanceBetween(locationStore.latitude, locationStore.longitude, pin.lat, pin.lng, result)
        return result[0]
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(huaweiMap: HuaweiMap) {
        this.huaweiMap = huaweiMap
        this.huaweiMap.uiSettings.isMapToolbarEnabled = false
        this.huaweiMap.uiSettings.isIndoorLevelPickerEnabled = false
        // With the individual gesture setters, this leaves a fixed, non-interactive preview.
        this.huaweiMap.uiSettings.setAllGesturesEnabled(false)
        this.huaweiMap.uiSettings.isScrollGesturesEnabled = false
        this.huaweiMap.uiSettings.isZoomGesturesEnabled = false
        this.huaweiMap.uiSettings.isTiltGesturesEnabled = false
        this.huaweiMap.uiSettings.isRotateGesturesEnabled = false
        this.huaweiMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), RawResources.mapstyle))
        // Drops earlier markers before the pins are added.
        this.huaweiMap.clear()
        // A null storeType becomes M, and the cast expects the icons loaded with true in
        // onViewCreated to be HuaweiMarkerIcon.
        pins.map { model ->
            PickupStoreMarkers.getMarker(model.storeType ?: PickUpStoreType.M, false, false).let { marker ->
                this.huaweiMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(model.lat, model.lng))
                        .anchorMarker(0.5f, 0.5f)
                        .icon((marker as HuaweiMarkerIcon).descriptor)
                )
                // Set inside the per-pin loop, so it is installed only when at least one pin
                // exists; returning true suppresses default tap handling.
                this.huaweiMap.setOnMarkerClickListener { true }
            }
        }

        // Used as the first-pin target when there are no pins.
        var lastLat = locationStore.latitude
        var lastLon = locationStore.longitude
        if (useLocation) {
            // Sorts by distance from the last location and keeps at most three; pins at 4, 1, 2
            // and 3 km give 1, 2 and 3 km.
            val stores = pins.sortedBy { pin -> distanceFromLastLocation(pin) }
                .take(3)
            stores.forEach { boundsBuilder.include(LatLng(it.lat, it.lng)) }

            // Building an empty LatLngBounds builder throws, so bounds are built only for a
            // non-empty list.
            if (stores.isNotEmpty()) {
                cameraBounds = boundsBuilder.build()
            }

            moveCamera(lng = null)
        } else {
            // With no pins, the last location stays as the target.
            pins.firstOrNull()?.let { pin ->
                lastLat = pin.lat
                lastLon = pin.lng
            }

            moveCamera(lng = LatLng(lastLat, lastLon))
        }

        // Runtime permission check that justifies the MissingPermission suppression.
        val enabled = ContextCompat.checkSelfPermission(
            requireContext(),
            permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (enabled) {
            this.huaweiMap.isMyLocationEnabled = true
            // Keeps the location dot while hiding the recenter button.
            this.huaweiMap.uiSettings.isMyLocationButtonEnabled = false
        }
    }

    /**
     * This and the following overrides forward lifecycle events that MapView needs.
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
        // Icons are loaded before the map is requested so that onMapReady can fetch them.
        PickupStoreMarkers.loadMarkers(requireContext(), true)
        binding.mapView.onCreate(savedInstanceState)
        view.clipToOutline = true
        // Must follow mapView.onCreate, which receives the saved state.
        binding.mapView.getMapAsync(this)
    }
}
