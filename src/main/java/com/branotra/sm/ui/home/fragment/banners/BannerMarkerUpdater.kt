/*
 * Renders values observed by BannerGoogleMapFragment onto its map and delivery info views, with
 * type choosing how the untyped argument is cast. Location and address updates first remove all
 * three marker fields, so only the latest update's markers remain. A location update draws
 * primaryMarker and zooms to it. An address update draws secondaryMarker plus an optional store
 * tertiaryMarker and fits the camera to them. Map updates are dropped while fragment.googleMap is
 * null, and delivery info updates only toggle and fill the info views.
 */
package com.branotra.sm.ui.home.fragment.banners

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.branotra.sm.R
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.location.LocationModel
import com.branotra.sm.util.AppUtils

// type selects the observed value: 0 current location, 1 selected address, else delivery info
class BannerMarkerUpdater(
    private val fragment: BannerGoogleMapFragment,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * A value of the wrong class for this type makes the cast throw ClassCastException.
     */
    override fun invoke(location: Any?) {
        when (type) {
            0 -> {
                val locationModel = location as LocationModel?
                val googleMap = fragment.googleMap
                if (locationModel == null || googleMap == null) return
                fragment.primaryMarker?.remove()
                fragment.secondaryMarker?.remove()
                fragment.tertiaryMarker?.remove()
                val icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location_pin)
                val markerOptions = MarkerOptions()
                    .position(LatLng(locationModel.latitude, locationModel.longitude))
                    .icon(icon)
                fragment.primaryMarker = googleMap.addMarker(markerOptions)
                // Zoom 14 is used for the current location, wider than the 18 used by the address
                // and preview maps.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(fragment.primaryMarker!!.position,14f)
                googleMap.animateCamera(cameraUpdate)
                return
            }

            1 -> {
                val address = location as Address?
                val googleMap = fragment.googleMap
                if (address == null || googleMap == null) return
                fragment.primaryMarker?.remove()
                fragment.secondaryMarker?.remove()
                fragment.tertiaryMarker?.remove()

                // Because the markers were already removed, an address without coordinates leaves
                // the map empty and the camera where it was.
                if (address.latitude == null || address.longitude == null) return
                val addressPin = BitmapDescriptorFactory.fromResource(R.drawable.ic_selected_address_pin)
                fragment.secondaryMarker = googleMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(address.latitude!!, address.longitude!!))
                        .icon(addressPin)
                )

                // The store pin is built only when both store coordinates are present, as a pair
                // of icon and position.
                val storePin = address.storeInfo?.address?.let {
                    if (it.latitude != null && it.longitude != null) {
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_current_store_pin) to LatLng(it.latitude!!, it.longitude!!)
                    } else null
                }

                storePin?.let { (icon, latLng) ->
                    fragment.tertiaryMarker = googleMap.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .icon(icon)
                    )
                }

                // Fit the camera to the address pin and, if present, the store pin
                fragment.secondaryMarker?.position?.let { target ->
                    val secondPosition = fragment.tertiaryMarker?.position
                    // Cancels any camera animation still running, such as a zoom started by a
                    // location update, before starting the fit.
                    googleMap.stopAnimation()
                    // With no store pin the bounds hold a single point, the address itself.
                    val bounds = LatLngBounds.Builder().apply {
                        include(target)
                        secondPosition?.let { include(it) }
                    }.build()
                    // 36 dp is converted to pixels, and toInt drops the fraction because
                    // newLatLngBounds takes whole pixels.
                    val padding = AppUtils.dpToPx(fragment.requireContext(), 36f)
                    val boundsUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding.toInt())
                    googleMap.animateCamera(boundsUpdate)
                }
                return
            }

            else -> {
                // Expects a Pair of fee tier text and minimum amount, where -1 is the amount
                // meaning there is nothing to show.
                val (storeInfoText, minimumCartAmount) = location as Pair<String?, Int>
                // For example, null or "" text, or an amount of -1, hides both the info layout and
                // the separator.
                if (storeInfoText.isNullOrEmpty() || minimumCartAmount == -1) {
                    fragment.binding.deliveryInfoLayout.visibility = View.GONE
                    fragment.binding.rangeSeparator.visibility = View.GONE
                    return
                }
                fragment.binding.deliveryInfoLayout.visibility = View.VISIBLE
                val infoTextView = fragment.binding.deliveryFeeTiersText
                infoTextView.text = storeInfoText
                val amount = AppUtils.formatPriceWithLabel(
                    minimumCartAmount,
                    fragment.getString(R.string.TL_text)
                )
                fragment.binding.minimumCartAmountText.text = amount
                // The separator appears only for ranged text; "20-40" shows it, while "20" hides
                // it.
                fragment.binding.rangeSeparator.visibility =
                    if (infoTextView.text.contains('-')) View.VISIBLE else View.GONE
            }
        }
    }
}
