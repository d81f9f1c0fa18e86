/*
 * Shows a fixed Huawei map preview with a single pin at coordinates passed as fragment arguments.
 * onCreate reads the coordinates, inflateBinding finds the MapView, and each lifecycle callback is
 * forwarded to that MapView. Once the map is ready asynchronously, gestures and the toolbar are
 * disabled, the raw style is applied, and the camera is animated to the pin at zoom 18.
 */
package com.branotra.sm.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.branotra.sm.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.resources.DrawableIds
import app.resources.RawResources
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.MapBinding

@AndroidEntryPoint class HuaweiMapPreviewFragment : Hilt_HuaweiMapPreviewFragment<MapBinding>() {

    /**
     * Read in onCreate, before the map callback uses them; Bundle.getDouble returns 0.0 for a
     * missing key, so absent arguments place the pin at 0,0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set only inside the getMapAsync callback, so it stays null until the map is ready.
     */
    var huaweiMap: HuaweiMap? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MapBinding {
        val view = inflater.inflate(R.layout.fragment_huawei_map_preview, container, false)
        val mapViewId = R.id.mapViewHuaweiPreview
        // If the layout lacks the map view, a NullPointerException is thrown with that view's
        // resource name in the message.
        val mapView = ViewBindings.findChildViewById<MapView>(view, mapViewId)
        if (mapView != null) {
            return MapBinding(view as ConstraintLayout, mapView)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(mapViewId))
    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let({
            this.latitude = it.getDouble("ARG_LATITUDE")
            this.longitude = it.getDouble("ARG_LONGITUDE")
        })
    }

    /**
     * Like the other lifecycle overrides below, this calls super and then forwards the same event
     * to the MapView, which relies on its host for these calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        binding.mapView.onSaveInstanceState(bundle)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clips the map to the root view's outline, so the root's drawn shape bounds the map
        // content.
        view.clipToOutline = true
        // The MapView must receive onCreate before getMapAsync is asked for the map.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            // Stored first; the preview map is fixed (no toolbar, no gestures) and shows one pin.
            huaweiMap = map
            map.uiSettings.isMapToolbarEnabled = false
            map.uiSettings.isIndoorLevelPickerEnabled = false
            map.uiSettings.setAllGesturesEnabled(false)
            // Map taps go to an empty listener and do nothing.
            map.setOnMapClickListener { }
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), RawResources.mapstyle))
            // Render the pin drawable into a bitmap for the marker icon. Bounds must be set before
            // draw(); createBitmap throws if the intrinsic width or height is not positive.
            val storeDrawable: Drawable? = ContextCompat.getDrawable(requireContext(), DrawableIds.ic_map_pin)
                ?.also { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
            val storeMarkerBitmap: Bitmap? = storeDrawable?.let { drawable ->
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    .also { drawable.draw(Canvas(it)) }
            }
            map.addMarker(MarkerOptions().position(LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromBitmap(storeMarkerBitmap)))
            // Camera and marker share the same point, so the pin is centred at zoom 18.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 18.0f))
        }
    }

}
