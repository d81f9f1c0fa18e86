package cluster

import com.branotra.sm.data.model.response.pickupstore.PickUpStoreType
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.branotra.sm.ui.pickupstore.GoogleMarkerIcon
import com.branotra.sm.ui.pickupstore.PickupStoreMarkers

/**
 * Picks a store's Google marker icon from the icons PickupStoreMarkers.loadMarkers(context, false)
 * built: by store type (M when unknown), selection and whether the store has coupons, the same
 * rule the Huawei map uses. Before the icons are loaded, or for a state without an icon, nothing is
 * returned and the marker keeps the icon it has.
 */
object StoreMarkerIcons {

    @JvmStatic
    fun descriptorFor(item: StoreClusterItem): BitmapDescriptor? {
        val card = item.card
        val icon = PickupStoreMarkers.getMarker(
            card.storeType ?: PickUpStoreType.M,
            card.isSelected,
            card.pickPointCoupons.isNotEmpty()
        )
        return (icon as? GoogleMarkerIcon)?.descriptor
    }

    /** Redraws the marker of [item] after its card's selection changed. */
    @JvmStatic
    fun update(item: StoreClusterItem, marker: Marker) {
        descriptorFor(item)?.let { marker.setIcon(it) }
    }
}
