/*
 * Restyles the marker of the view model's selected item each time the cluster renderer's selected
 * flow emits a state. On every emission it reads the fragment's view model and cluster renderer. A
 * null location list also stops the update, just as any size other than one does.
 */
package com.branotra.sm.ui.pickupstore.map

import android.widget.TextView
import cluster.ClusterRenderer
import cluster.ClusterState
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.branotra.sm.R
import kotlinx.coroutines.flow.FlowCollector

class ClusterStateCollector(private val fragment: PickupStoreGoogleMapFragment) : FlowCollector<ClusterState> {
    override suspend fun emit(value: ClusterState) {
        // Markers are only updated while exactly one entry is present
        if (fragment.mapViewModel.lastKnownLocation.value?.size != 1) return

        when (value) {
            // SELECTED restores the selected item's marker through ClusterRenderer.resetMarker.
            // Nothing happens when no item is selected or when markerMap has no marker for it.
            ClusterState.SELECTED -> {
                fragment.mapViewModel.selectedItem?.let { item ->
                    fragment.clusterRenderer.markers.markerMap[item]?.let { ClusterRenderer.resetMarker(item, it) }
                }
            }
            // MULTISELECTED writes "1" into the count label and reattaches the cluster view to the
            // holder before captureBitmap, so the captured icon shows that count. If markerMap has
            // no marker for the item, no icon is set.
            ClusterState.MULTISELECTED -> {
                val selectedItem = fragment.mapViewModel.selectedItem
                val marker = fragment.clusterRenderer.holder.label as TextView?
                val iconView = fragment.clusterRenderer.view.findViewById<TextView>(R.id.textViewPickUpStoreClusterCount)
                selectedItem?.let { item ->
                    iconView.text = "1"
                    fragment.clusterRenderer.holder.setContentView(fragment.clusterRenderer.view)
                    val bitmapImage = fragment.clusterRenderer.markers.markerMap[item]
                    bitmapImage?.let {
                        marker?.text = "1"
                        val bitmap = fragment.clusterRenderer.holder.captureBitmap()
                        it.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    }
                }
            }
        }
    }
}
