/*
 * Resolves one latitude and longitude to an address with the view model's use case, then ends
 * loading and publishes the address.
 */
package com.branotra.sm.ui.map

import com.branotra.sm.data.map.domain.SelectLocationUseCase

class HuaweiSelectLocationCoroutine(
    private val viewModel: HuaweiMapViewModel,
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
            // Assigning LiveData value requires the main thread, so the coroutine must resume
            // there.
            viewModel.loadingState.value = false
            viewModel.selectedAddress.value = it
        }
    }
}
