/*
 * Shows a small Google map centered on coordinates passed as the "ARG_LATITUDE" and
 * "ARG_LONGITUDE" arguments. onCreate reads the coordinates, onViewCreated creates the MapView and
 * moves the camera once the map arrives, and the overrides below forward lifecycle events to the
 * MapView.
 */
package com.branotra.sm.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding2.MapLayoutBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

class GoogleMapPreviewFragment : Hilt_GoogleMapPreviewFragment<MapLayoutBinding>() {
    override fun setupViews() {}
    var googleMap: GoogleMap? = null
    /**
     * Both stay 0.0 when there are no arguments, and Bundle.getDouble also returns 0.0 for a
     * missing key. In either case the map centers on latitude 0, longitude 0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Throws with the resource name when the preview layout lacks the map view.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): MapLayoutBinding {
        val view = layoutInflater.inflate(LayoutIds.fragment_google_map_preview, container, false)
        val id = ViewIds.mapViewGooglePreview
        val mapView = ViewBindings.findChildViewById<MapView>(view, id)
        if (mapView != null) {
            return MapLayoutBinding(view as ConstraintLayout, mapView)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            latitude = it.getDouble("ARG_LATITUDE")
            longitude = it.getDouble("ARG_LONGITUDE")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clips the map's drawing to the root view's outline.
        view.clipToOutline = true
        with(binding.mapViewGooglePreview) {
            onCreate(savedInstanceState)
            getMapAsync { map ->
                googleMap = map
                // The camera jumps without animation and keeps the map's current zoom.
                map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
            }
        }
    }

    /**
     * The fragment runs its own callback first, then forwards it to the MapView.
     */
    override fun onStart() = super.onStart().also { binding.mapViewGooglePreview.onStart() }
    override fun onResume() = super.onResume().also { binding.mapViewGooglePreview.onResume() }
    override fun onPause() = super.onPause().also { binding.mapViewGooglePreview.onPause() }
    override fun onStop() = super.onStop().also { binding.mapViewGooglePreview.onStop() }
    override fun onDestroy() = super.onDestroy().also { binding.mapViewGooglePreview.onDestroy() }
    override fun onLowMemory() = super.onLowMemory().also { binding.mapViewGooglePreview.onLowMemory() }
    override fun onSaveInstanceState(outState: Bundle) = super.onSaveInstanceState(outState).also { binding.mapViewGooglePreview.onSaveInstanceState(outState) }
}
