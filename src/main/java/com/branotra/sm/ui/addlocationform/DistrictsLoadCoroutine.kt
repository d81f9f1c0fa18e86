/*
 * Loads the deliverable districts for the given town id and puts the value from
 * NetworkResult.getOrThrow into districtsLiveData.
 */
package com.branotra.sm.ui.addlocationform

import com.branotra.sm.data.NetworkResult

class DistrictsLoadCoroutine(
    private val viewModel: AddLocationViewModel,
    private val townId: Long
) {
    suspend operator fun invoke() {
        viewModel.districtsLiveData.value = NetworkResult.getOrThrow(viewModel.locationRepository.getDeliverableDistricts(townId))
    }
}
