package com.branotra.sm.ui.pickupstore.map

/**
 * Updates marker styles on cluster state changes
 */
class ClusterCollector(private val fragment: PickupStoreGoogleMapFragment) {
    suspend fun collectClusters() {
        // Suspends for as long as the renderer's selection flow keeps emitting.
        fragment.clusterRenderer.selectedFlow.collect(ClusterStateCollector(fragment))
    }
}
