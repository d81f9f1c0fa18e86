package cluster

import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * One pick-up store on the Google map's cluster manager. The card is shared with the store card
 * list, so selecting a card (isSelected changes in place) is seen here when the marker icon is
 * refreshed by [StoreMarkerIcons.update]. Equality is identity: the renderer finds an item's marker
 * only through the very instance that was added to the cluster manager.
 * A card without coordinates is placed at 0,0.
 */
open class StoreClusterItem @JvmOverloads constructor(
    val card: StoreCard,
    val userLocationLatLng: LatLng? = null
) : ClusterItem {

    /** The same card under the name the map fragment reads. */
    val storeCard: StoreCard?
        get() = card

    override fun getPosition(): LatLng = LatLng(card.latitude ?: 0.0, card.longitude ?: 0.0)

    override fun getTitle(): String? = card.name

    override fun getSnippet(): String? = card.location
}
