/*
 * Handles camera-idle events for two maps chosen by type. Type 0 takes the GoogleMapFragment
 * camera target as the selected location and starts a location lookup in the view model. Any other
 * type switches the pickup store cluster renderer's mode by zoom and forwards the event to the
 * cluster manager.
 */
package com.branotra.sm.ui.map

import cluster.ClusterType
import com.google.android.gms.maps.GoogleMap
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapFragment
import com.branotra.sm.util.ext.launchInScope

class MapCameraIdleHandler(val fragment: BaseBindingFragment<*>, val type: Int) : GoogleMap.OnCameraIdleListener {

	override fun onCameraIdle() {
		when (type) {
			0 -> {
                fragment as GoogleMapFragment
                val map = fragment.googleMap
				fragment.selectedLocation = map.cameraPosition.target
				val viewModel = fragment.viewModel
				val latitude = fragment.selectedLocation.latitude
				val longitude = fragment.selectedLocation.longitude
				viewModel.loadingState.value = true
				viewModel.launchInScope(
					false,
					{ MapSearchCallback(viewModel, 0).invoke(it) },
					{ HuaweiSelectLocationCoroutine(viewModel, latitude, longitude).selectLocation() }
				)
            }

			else -> {
                fragment as PickupStoreGoogleMapFragment
                val map = fragment.googleMap
				val zoom = map.cameraPosition.zoom
				val renderer = fragment.clusterRenderer
				// The first idle event only marks the renderer as ready
				if (!renderer.isFirstIdleHandled) {
					renderer.isFirstIdleHandled = true
				} else {
					renderer.currentZoom = zoom
					// Example: zoom 12.5 selects CLUSTER, and zoom 13 or more selects MARKER.
					renderer.clusterTypeFlow.value =
						if (zoom < 13f) ClusterType.CLUSTER else ClusterType.MARKER
				}
				// Called on every idle, including the first one that the renderer skips.
				fragment.clusterManager.onCameraIdle()
			}
		}
	}

}
