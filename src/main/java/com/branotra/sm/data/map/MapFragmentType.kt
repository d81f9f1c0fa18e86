/*
 * Describes which map screen to open and with what data: each subclass holds the inputs for one
 * kind of map screen, and MapTypeStore.newFragmentByMapType switches on the subclass to build the
 * matching Google or Huawei fragment and pack those inputs into its arguments.
 */
package com.branotra.sm.data.map

import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackType
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel
import com.branotra.sm.ui.pickupstore.search.LocationSearchModel
import com.branotra.sm.ui.pickupstore.search.PickupStoreSearchOpenType

sealed class MapFragmentType {

    data class Map(val mapFragmentArgs: MapFragmentArgs) : MapFragmentType()

    data class PreviewMap(
        val latitude: Double,
        val longitude: Double
    ) : MapFragmentType()

    /**
     * Every field has a default, so PickupStoreMap() is a valid request; query, type and
     * isFromHomeWidget are var, so they can be changed after construction.
     */
    data class PickupStoreMap(
        val latLng: Pair<Double, Double>? = null,
        val locationSearchModel: LocationSearchModel? = null,
        val isFromPickupStoreLauncher: Boolean = false,
        var query: String? = null,
        var type: PickupStoreSearchOpenType = PickupStoreSearchOpenType.DIRECTLY,
        var isFromHomeWidget: Boolean = false
    ) : MapFragmentType()

    /**
     * The pins are copied into an ArrayList and stored as a parcelable list when the fragment is
     * built.
     */
    data class PickupStorePreviewMap(
        val pins: List<PickupStoreViewModel.PickupStorePin>,
        val useLocation: Boolean = true
    ) : MapFragmentType()

    data class OrderTrackMap(val orderInfo: OrderInfo, val orderTrackFrom: OrderTrackType) : MapFragmentType()

    data object BannerMap : MapFragmentType()
}
