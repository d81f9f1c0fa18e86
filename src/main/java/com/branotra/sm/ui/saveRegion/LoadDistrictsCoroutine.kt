/*
 * Fetches a town's deliverable districts, publishes them, then moves the screen to the district
 * step.
 */
package com.branotra.sm.ui.saveRegion

import com.branotra.sm.data.NetworkResult

suspend fun SaveRegionViewModel.loadDistricts(townId: Long) {
    val districts = NetworkResult.getOrThrow(locationRepository.getDeliverableDistricts(townId))
    districtList.value = districts
    state.value = SaveRegionState.LAST_MILE_DISTRICT_STATE
}
