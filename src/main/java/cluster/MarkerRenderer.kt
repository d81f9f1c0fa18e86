package cluster

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Renderer of the pick-up store Google map. In [ClusterType.CLUSTER] mode groups of at least
 * minClusterSize stores are drawn as count badges; in [ClusterType.MARKER] mode every store gets
 * its own marker. Store markers carry the store's icon from [StoreMarkerIcons].
 * The map's camera-idle listener sets [clusterTypeFlow] and [currentZoom] (skipping the first idle
 * event, see [isFirstIdleHandled]) before the cluster manager clusters again.
 */
class MarkerRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<ClusterItem>
) : DefaultClusterRenderer<ClusterItem>(context, map, clusterManager) {

    /** False until the map's first camera-idle event has been seen. */
    var isFirstIdleHandled: Boolean = false

    /** Zoom of the last camera-idle event after the first one. */
    var currentZoom: Float = map.cameraPosition.zoom

    val clusterTypeFlow = MutableStateFlow(
        if (currentZoom < CLUSTER_MAX_ZOOM) ClusterType.CLUSTER else ClusterType.MARKER
    )

    override fun shouldRenderAsCluster(cluster: Cluster<ClusterItem>): Boolean =
        clusterTypeFlow.value == ClusterType.CLUSTER && super.shouldRenderAsCluster(cluster)

    override fun onBeforeClusterItemRendered(item: ClusterItem, markerOptions: MarkerOptions) {
        if (item is StoreClusterItem) {
            StoreMarkerIcons.descriptorFor(item)?.let { markerOptions.icon(it) }
        }
    }

    override fun onClusterItemRendered(item: ClusterItem, marker: Marker) {
        marker.tag = (item as? StoreClusterItem)?.card
    }

    private companion object {
        /** The fragments switch to MARKER at zoom 13 and above. */
        const val CLUSTER_MAX_ZOOM = 13f
    }
}
