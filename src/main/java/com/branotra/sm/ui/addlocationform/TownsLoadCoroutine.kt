/*
 * Loads the deliverable towns for the given city id and puts the value from
 * NetworkResult.getOrThrow into townsLiveData.
 */
package com.branotra.sm.ui.addlocationform

import com.branotra.sm.data.NetworkResult

class TownsLoadCoroutine(
    private val viewModel: AddLocationViewModel,
    private val cityId: Long
) {
    suspend operator fun invoke() {
        viewModel.townsLiveData.value = NetworkResult.getOrThrow(viewModel.locationRepository.getDeliverableTowns(cityId))
    }
}
