/*
 * Picks between a pickup store map screen and a place search screen, then creates that screen as a
 * Google or Huawei fragment with its arguments put in a Bundle. The constructor is private, so
 * instances come from Builder.prepare, which makes the choice from location availability and the
 * widget flag. The caller then calls buildGoogle or buildHuawei on the result. The two builds
 * share the PickupStoreMapType choice but pack arguments differently: Google fragments get one
 * Args object under "KeyArgs", while Huawei fragments use their own keys.
 */
package com.branotra.sm.data.map

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapFragment
import com.branotra.sm.ui.pickupstore.map.PickupStoreHuaweiMapFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreGoogleSearchPlaceFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreHuaweiSearchPlaceFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreSearchOpenType

@Suppress("UNCHECKED_CAST")
class PickupStoreMapBuilder private constructor(private val mapFragmentType: PickupStoreMapType) {

    /**
     * Each branch returns a new fragment. For Map, the coordinates, search model and the two
     * origin flags are copied into one Args object under "KeyArgs". For Search, the open type and
     * query go into Args the same way.
     */
    fun buildGoogle(): Fragment? {
        return when (mapFragmentType) {
            is PickupStoreMapType.Map -> PickupStoreGoogleMapFragment().also {
                it.arguments = bundleOf(
                    "KeyArgs" to PickupStoreGoogleMapFragment.Args(
                        mapFragmentType.pickupStoreMapType.latLng,
                        mapFragmentType.pickupStoreMapType.locationSearchModel,
                        mapFragmentType.pickupStoreMapType.isFromPickupStoreLauncher,
                        mapFragmentType.pickupStoreMapType.isFromHomeWidget,
                    )
                )
            }

            is PickupStoreMapType.Search -> PickupStoreGoogleSearchPlaceFragment().also {
                it.arguments = bundleOf(
                    "KeyArgs" to PickupStoreGoogleSearchPlaceFragment.Args(
                        mapFragmentType.type,
                        mapFragmentType.query
                    )
                )
            }
        }
    }

    /**
     * For Map, this packs the same four values as buildGoogle, as a Parcelable under "ARG". For
     * Search, the open type and the previous query go under two separate keys, so the Huawei
     * search fragment has to read "ARG_OPEN_TYPE" and "ARG_OLD_QUERY" by those exact names.
     */
    fun buildHuawei(): Fragment? {
        return when (mapFragmentType) {
            is PickupStoreMapType.Map -> PickupStoreHuaweiMapFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(
                        "ARG",
                        PickupStoreHuaweiMapFragment.Arg(
                            mapFragmentType.pickupStoreMapType.latLng,
                            mapFragmentType.pickupStoreMapType.locationSearchModel,
                            mapFragmentType.pickupStoreMapType.isFromPickupStoreLauncher,
                            mapFragmentType.pickupStoreMapType.isFromHomeWidget,
                        )
                    )
                }
            }

            is PickupStoreMapType.Search -> PickupStoreHuaweiSearchPlaceFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("ARG_OPEN_TYPE", mapFragmentType.type)
                    putString("ARG_OLD_QUERY", mapFragmentType.query)
                }
            }
        }
    }

    class Builder(
        private val locationHandler: LocationTracker,
    ) {
        fun prepare(map: MapFragmentType.PickupStoreMap): PickupStoreMapBuilder {
            // Map wins if location can be requested or the screen was opened from the home widget.
            // For example, canRequestLocation() false with isFromHomeWidget true still gives Map.
            // Only when both are false does this fall back to Search, carrying over the map's open
            // type and query.
            val type = if (locationHandler.canRequestLocation() || map.isFromHomeWidget) {
                PickupStoreMapType.Map(map)
            } else {
                PickupStoreMapType.Search(map.type, map.query)
            }
            return PickupStoreMapBuilder(type)
        }
    }

    /**
     * Because the class is sealed, the when blocks in both build methods cover Map and Search
     * without needing an else branch.
     */
    sealed class PickupStoreMapType {
        data class Map(val pickupStoreMapType: MapFragmentType.PickupStoreMap) :
            PickupStoreMapType()

        /**
         * The type defaults to DIRECTLY, but prepare always passes map.type explicitly.
         */
        data class Search(
            var type: PickupStoreSearchOpenType = PickupStoreSearchOpenType.DIRECTLY,
            val query: String?,
        ) : PickupStoreMapType()
    }
}
