/*
 * Chooses a map provider once, when the store is created, by checking Google Play services first
 * and Huawei mobile services second. newFragmentByMapType then matches that provider against the
 * requested MapFragmentType and returns the right fragment, with the request's data placed in its
 * arguments Bundle. When neither service is present, it returns null and posts an error event
 * through AppEventBus, except for banner maps. openLocationOnMap sends a geo: intent to an
 * external map app and posts the same error when no app can handle it.
 */
package com.branotra.sm.data.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.resources.StringResources
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.ErrorMessageEvent
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.home.fragment.banners.BannerGoogleMapFragment
import com.branotra.sm.ui.home.fragment.banners.BannerHuaweiMapFragment
import com.branotra.sm.ui.map.GoogleMapFragment
import com.branotra.sm.ui.map.GoogleMapPreviewFragment
import com.branotra.sm.ui.map.HuaweiMapFragment
import com.branotra.sm.ui.map.HuaweiMapPreviewFragment
import com.branotra.sm.ui.map.MapOrderTrackArgs
import com.branotra.sm.ui.orderdetail.ordertrack.GoogleOrderTrackFragment
import com.branotra.sm.ui.orderdetail.ordertrack.HuaweiOrderTrackFragment
import com.branotra.sm.ui.pickupstore.map.preview.GoogleMapPickupStorePreviewMapFragment
import com.branotra.sm.ui.pickupstore.map.preview.HuaweiMapPickupStorePreviewMapFragment

class MapTypeStore(private val context: Context, private val locationHandler: LocationTracker) {

    enum class MapType {
        GOOGLE_MAP,
        HUAWEI_MAP,
        NOT_AVAILABLE
    }

    /**
     * Both failure paths share this one error: no map fragment can be built, or no app can open a
     * geo URI.
     */
    private fun pushMapError() {
        AppEventBus.post(ErrorMessageEvent(StringResources.map_services_not_available))
    }

    companion object {
        /**
         * Both availability checks are compared to this value; the Google check returns 0
         * (ConnectionResult.SUCCESS) when Play services are usable.
         */
        private const val SUCCESS = 0
    }

    /**
     * This runs once at construction, and Google wins when both services are present. Because it
     * is a var, it can be reassigned later; newFragmentByMapType and isMapAvailable read its
     * current value on each call.
     */
    var mapType: MapType = run {
        when {
            // Google Map
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == SUCCESS -> {
                MapType.GOOGLE_MAP
            }
            // Huawei Map
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == SUCCESS -> {
                MapType.HUAWEI_MAP
            }
            // Map not available
            else -> {
                MapType.NOT_AVAILABLE
            }
        }
    }

    val isMapAvailable: Boolean
        get() {
            return mapType != MapType.NOT_AVAILABLE
        }

    /**
     * Both nested whens are exhaustive, over an enum and a sealed class, so a new MapFragmentType
     * subclass will not compile until it has a branch under each provider. The result is null only
     * in the NOT_AVAILABLE case.
     */
    fun newFragmentByMapType(mapFragmentType: MapFragmentType): Fragment? {
        return when (mapType) {
            // Google Map
            MapType.GOOGLE_MAP -> {
                when (mapFragmentType) {
                    is MapFragmentType.Map -> {
                        GoogleMapFragment().apply {
                            // Map and OrderTrackMap both pass their whole argument object as a
                            // single Bundle entry under the same "KeyArgs" key.
                            arguments = bundleOf("KeyArgs" to mapFragmentType.mapFragmentArgs)
                        }
                    }

                    is MapFragmentType.PreviewMap -> {
                        GoogleMapPreviewFragment().apply {
                            arguments = Bundle().apply {
                                putDouble("ARG_LATITUDE", mapFragmentType.latitude)
                                putDouble("ARG_LONGITUDE", mapFragmentType.longitude)
                            }
                        }
                    }

                    is MapFragmentType.OrderTrackMap -> {
                        GoogleOrderTrackFragment().apply {
                            // Order info and the track source are combined into one
                            // MapOrderTrackArgs so the fragment gets them under a single key.
                            arguments = bundleOf("KeyArgs" to MapOrderTrackArgs(mapFragmentType.orderInfo, mapFragmentType.orderTrackFrom))
                        }
                    }

                    is MapFragmentType.BannerMap -> {
                        BannerGoogleMapFragment()
                    }

                    is MapFragmentType.PickupStoreMap -> {
                        // Pickup store maps go through a builder that also gets the location
                        // tracker: prepare(request) comes first, then the provider-specific build
                        // call.
                        PickupStoreMapBuilder.Builder(locationHandler)
                            .prepare(mapFragmentType)
                            .buildGoogle()
                    }

                    is MapFragmentType.PickupStorePreviewMap -> {
                        GoogleMapPickupStorePreviewMapFragment().apply {
                            arguments = Bundle().apply {
                                // putParcelableArrayList takes an ArrayList, so the List is copied
                                // into one.
                                putParcelableArrayList("ARG_PIN_LIST", ArrayList(mapFragmentType.pins))
                                putBoolean("ARG_USE_LOCATION", mapFragmentType.useLocation)
                            }
                        }
                    }
                }
            }
            // Huawei Map
            MapType.HUAWEI_MAP -> {
                when (mapFragmentType) {
                    is MapFragmentType.Map -> {
                        HuaweiMapFragment().apply {
                            arguments = bundleOf("KeyArgs" to mapFragmentType.mapFragmentArgs)
                        }
                    }

                    is MapFragmentType.PreviewMap -> {
                        HuaweiMapPreviewFragment().apply {
                            arguments = Bundle().apply {
                                putDouble("ARG_LATITUDE", mapFragmentType.latitude)
                                putDouble("ARG_LONGITUDE", mapFragmentType.longitude)
                            }
                        }
                    }

                    is MapFragmentType.OrderTrackMap -> {
                        HuaweiOrderTrackFragment().apply {
                            arguments = bundleOf("KeyArgs" to MapOrderTrackArgs(mapFragmentType.orderInfo, mapFragmentType.orderTrackFrom))
                        }
                    }

                    is MapFragmentType.BannerMap -> {
                        BannerHuaweiMapFragment()
                    }

                    is MapFragmentType.PickupStoreMap -> {
                        PickupStoreMapBuilder.Builder(locationHandler)
                            .prepare(mapFragmentType)
                            .buildHuawei()
                    }

                    is MapFragmentType.PickupStorePreviewMap -> {
                        HuaweiMapPickupStorePreviewMapFragment().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("ARG_PIN_LIST", ArrayList(mapFragmentType.pins))
                                putBoolean("ARG_USE_LOCATION", true)
                            }
                        }
                    }
                }
            }
            // No fragment
            MapType.NOT_AVAILABLE -> {
                // A missing map for a banner fails silently, with no error message, but the caller
                // still gets null.
                if (mapFragmentType !is MapFragmentType.BannerMap) pushMapError()
                null
            }
        }
    }

    fun openLocationOnMap(name: String, lat: Double, lon: Double) {
        // The centre is 0,0 and the query carries the coordinates plus a label, which is
        // URI-encoded so spaces or parentheses in it cannot break the URI; for example, name "A B"
        // at 1.5, 2.0 gives "geo:0,0?q=1.5,2.0(A%20B)".
        val mapUri = "geo:0,0?q=$lat,$lon(${Uri.encode(name)})"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mapUri))
        // NEW_TASK is needed because the stored Context may not be an Activity, and starting an
        // activity from a non-Activity context requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val packageManager = context.packageManager
        // This checks that some app can resolve the intent before starting it, so a device with no
        // map app shows the error event instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            context.startActivity(intent)
        } else {
            pushMapError()
        }
    }

}
