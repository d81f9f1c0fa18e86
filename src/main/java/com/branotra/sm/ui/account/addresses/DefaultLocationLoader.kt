/*
 * Loads the default location from the view model's location repository and writes it to
 * defaultLocationState.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.data.NetworkResult

class DefaultLocationLoader(
    private val viewModel: AddressEditViewModel
) {
    /**
     * No exception is caught here, so failures reach the caller.
     */
    suspend operator fun invoke() {
        // If getOrThrow throws, defaultLocationState keeps its earlier value.
        val defaultLocation = NetworkResult.getOrThrow(viewModel.locationRepository.getDefaultLocation())
        viewModel.defaultLocationState.value = defaultLocation
    }
}
