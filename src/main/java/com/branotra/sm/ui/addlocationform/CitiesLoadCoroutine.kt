/*
 * Loads the deliverable cities and puts the value from NetworkResult.getOrThrow into
 * citiesLiveData.
 */
package com.branotra.sm.ui.addlocationform

import com.branotra.sm.data.NetworkResult

class CitiesLoadCoroutine(private val viewModel: AddLocationViewModel) {
    suspend operator fun invoke() {
        viewModel.citiesLiveData.value = NetworkResult.getOrThrow(viewModel.locationRepository.getDeliverableCities())
    }
}
