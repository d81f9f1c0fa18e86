package com.branotra.sm.ui.account.addresses

import com.branotra.sm.data.NetworkResult

class DefaultLocationLoader(
    private val viewModel: AddressEditViewModel
) {
    suspend operator fun invoke() {
        // If getOrThrow throws, savedState keeps its earlier value.
        val defaultLocation = NetworkResult.getOrThrow(viewModel.locationRepository.getDefaultLocation())
        viewModel.savedState.value = defaultLocation
    }
}
