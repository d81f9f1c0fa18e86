/*
 * Sets up a newly loaded HuaweiMap for one of two fragments, chosen by kind, and the fragment cast
 * throws if kind and fragment type do not match. Kind 0 stores the map on a
 * BannerHuaweiMapFragment and hides the toolbar, zoom controls and indoor picker. It disables all
 * gestures and installs HomeMapListener click handlers. Only after that does it start
 * viewModel.observeAddresses, so address updates arrive once huaweiMap is assigned. Any other kind
 * sets up a HuaweiMapPreviewFragment in the same spirit: it disables controls and gestures, routes
 * map clicks to DelegatingCallback and applies the raw map style. It then places a bitmap pin at
 * the fragment's latitude and longitude and animates there at zoom 18.
 */
package com.branotra.sm.ui.home.fragment.banners

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.resources.DrawableIds
import app.resources.RawResources
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.MarkerOptions
import com.branotra.sm.ui.home.activity.HomeMapListener
import com.branotra.sm.ui.lottery.cart.DelegatingCallback
import com.branotra.sm.ui.map.BaseMapFragment
import com.branotra.sm.ui.map.HuaweiMapPreviewFragment

class MapReadyCallback(private val fragment: BaseMapFragment, private val kind: Int) : OnMapReadyCallback {
    override fun onMapReady(map: HuaweiMap) {
        when (kind) {
            0 -> {
                val fragment: BannerHuaweiMapFragment = fragment as BannerHuaweiMapFragment
                fragment.huaweiMap = map
                map.uiSettings.isMapToolbarEnabled = false
                map.uiSettings.isZoomControlsEnabled = false
                map.uiSettings.isIndoorLevelPickerEnabled = false
                map.uiSettings.setAllGesturesEnabled(false)
                map.setOnMapClickListener(HomeMapListener(7))
                map.setOnMarkerClickListener(HomeMapListener(8))
                // Starting observation last means no address or location update is handled before
                // the map reference and listeners exist.
                fragment.viewModel.observeAddresses()
            }

            else -> {
                val fragment2: HuaweiMapPreviewFragment = fragment as HuaweiMapPreviewFragment
                fragment2.huaweiMap = map
                map.uiSettings.isMapToolbarEnabled = false
                fragment2.huaweiMap.uiSettings.isIndoorLevelPickerEnabled = false
                fragment2.huaweiMap.uiSettings.setAllGesturesEnabled(false)
                fragment2.huaweiMap.setOnMapClickListener(
                    DelegatingCallback(
                        fragment2,
                        12
                    )
                )
                fragment2.huaweiMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        fragment2.requireContext(), RawResources.mapstyle
                    )
                )

                // Render the pin drawable into a bitmap for the marker icon
                val storeDrawable: Drawable? =
                    ContextCompat.getDrawable(
                        fragment2.requireContext(),
                        DrawableIds.ic_map_pin
                    )
                        .also {
                            // Drawable.draw paints only inside its bounds, and a new drawable's
                            // bounds are empty. Without this call the bitmap below would stay
                            // blank.
                            it?.setBounds(
                                0,
                                0,
                                it.intrinsicWidth,
                                it.intrinsicHeight
                            )
                        }
                // Bitmap.createBitmap rejects widths or heights of zero or less, so the pin
                // drawable needs a positive intrinsic size.
                val storeMarkerBitmap: Bitmap? = storeDrawable?.let { drawable ->
                    Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    ).also { drawable.draw(Canvas(it)) }
                }

                val options: MarkerOptions =
                    MarkerOptions().position(LatLng(fragment2.latitude, fragment2.longitude)).icon(
                        BitmapDescriptorFactory.fromBitmap(storeMarkerBitmap)
                    )
                fragment2.huaweiMap.addMarker(options)
                // Zoom 18 gives a close street-level view centred on the same point as the marker.
                fragment2.huaweiMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(fragment2.latitude, fragment2.longitude),
                        18.0f
                    ),
                )
            }
        }
    }
}
