/*
 * Looks up the address for one latitude and longitude through the view model's use case, then
 * clears the loading flag and publishes the address.
 */
package com.branotra.sm.ui.map

import com.branotra.sm.data.map.domain.SelectLocationUseCase

class GoogleSelectLocationCoroutine(
    private val viewModel: GoogleMapViewModel,
    private val lat: Double,
    private val lng: Double
) {
    suspend fun selectLocation() {
        viewModel.selectLocationUseCase.execute(
            SelectLocationUseCase.Param(
                lat,
                lng
            )
        ).let {
            // Both writes assign LiveData value, so the coroutine must resume on the main thread
            // here.
            viewModel.loadingState.value = false
            viewModel.selectedAddress.value = it
        }
    }
}
