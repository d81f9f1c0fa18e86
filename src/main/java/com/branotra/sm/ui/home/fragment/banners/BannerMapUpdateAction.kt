/*
 * Applies one emission to the banner map or its info panel, and kind tells it what the untyped
 * value holds. Kind 0 expects a LocationModel and shows a current-location pin. Kind 1 expects an
 * Address and shows its pin, plus a store pin when the address's store has coordinates. Any other
 * kind expects a Pair of store name and price and fills or hides the info layout. Both map kinds
 * first remove all three existing markers, write the new markers back onto the fragment and then
 * post a BannerCameraAction after 100 ms. That action reads the markers from those fields. Both
 * map kinds do nothing while huaweiMap is still null.
 */
package com.branotra.sm.ui.home.fragment.banners

import android.view.View
import app.binding2.BannerHuaweiMapBinding
import app.resources.DrawableIds
import app.resources.StringResources
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.branotra.sm.data.address.model.StoreInfo
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.location.LocationModel
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.postDelayedOnView

class BannerMapUpdateAction(private val fragment: BannerHuaweiMapFragment, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val locationModel: LocationModel = value as LocationModel
                fragment.huaweiMap?.let { map ->
                    fragment.markerLocation?.remove()
                    fragment.markerAddress?.remove()
                    fragment.markerStore?.remove()

                    val options =
                        MarkerOptions().position(
                            LatLng(
                                locationModel.latitude,
                                locationModel.longitude
                            )
                        )
                            .icon(
                                BitmapDescriptorFactory.fromResource(DrawableIds.ic_current_location_pin)
                            )
                    fragment.markerLocation =
                        map.addMarker(options)
                    // Kind 1 of the camera action simply centres on a marker through the fragment.
                    postDelayedOnView(
                        fragment,
                        100L,
                        BannerCameraAction(fragment, 1)
                    )
                }
            }

            1 -> {
                val address: Address = value as Address
                fragment.huaweiMap?.let { map ->
                    fragment.markerLocation?.remove()
                    fragment.markerAddress?.remove()
                    fragment.markerStore?.remove()
                    // Because let is inline, this return exits invoke itself. An address without
                    // coordinates therefore leaves the map cleared, with no new marker and no
                    // camera move.
                    if (address.latitude == null || address.longitude == null) {
                        return
                    }
                    val options =
                        MarkerOptions().position(
                            LatLng(
                                address.latitude!!.toDouble(),
                                address.longitude!!.toDouble()
                            )
                        )
                            .icon(
                                BitmapDescriptorFactory.fromResource(DrawableIds.ic_selected_address_pin)
                            )
                    fragment.markerAddress =
                        map.addMarker(options)
                    val previewStore: StoreInfo? = address.storeInfo
                    val storeAddress: Address? = previewStore?.address
                    // The store pin is added only when the store's address exists and has both
                    // coordinates. Otherwise markerStore is not reassigned here.
                    if (storeAddress != null && storeAddress.latitude != null && storeAddress.longitude != null) {
                        val storeOptions =
                            MarkerOptions().position(
                                LatLng(
                                    storeAddress.latitude!!.toDouble(),
                                    storeAddress.longitude!!.toDouble()
                                )
                            )
                                .icon(
                                    BitmapDescriptorFactory.fromResource(DrawableIds.ic_current_store_pin)
                                )
                        fragment.markerStore =
                            map.addMarker(storeOptions)
                    }
                    // Kind 0 fits the camera around the address marker and, when set, the store
                    // marker.
                    postDelayedOnView(
                        fragment,
                        100L,
                        BannerCameraAction(fragment, 0)
                    )
                }
            }

            else -> {
                // The first element is the store name and the second is the price. The price is
                // read as a Number, so any numeric type is accepted.
                val pair: Pair<*, *> = value as Pair<*, *>
                val storeName: String? = pair.first as String?
                val price: Int = (pair.second as Number).toInt()
                val originalBinding: BannerHuaweiMapBinding =
                    fragment.binding as BannerHuaweiMapBinding
                // The panel is shown only for a non-empty name and a price other than -1. For
                // example, ("Store-A", 25) shows it, while (null, 25), ("", 25) and ("Store-A",
                // -1) hide it.
                val isValid = storeName != null && storeName.length != 0 && price != -1
                if (isValid) {
                    originalBinding.infoLayout.visibility = View.VISIBLE
                    originalBinding.nameText.text = pair.first as CharSequence?
                    originalBinding.priceText.text = AppUtils.formatPriceWithLabel(
                        (pair.second as Number).toInt(),
                        fragment.getString(StringResources.TL_text)
                    )
                    // The dash indicator follows the displayed name. "North-Centre" shows it and
                    // "North" hides it, and the hidden-panel branch below always hides it.
                    originalBinding.dashIndicator.visibility =
                        if (originalBinding.nameText.text.contains('-')) View.VISIBLE else View.GONE
                } else {
                    originalBinding.infoLayout.visibility = View.GONE
                    originalBinding.dashIndicator.visibility = View.GONE
                }
            }
        }
    }
}
