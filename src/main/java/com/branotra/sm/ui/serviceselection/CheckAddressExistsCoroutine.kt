package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.ui.location.LocationPermissionFlow

/**
 * Stores the location permission flow and publishes whether a delivery address exists.
 */
class CheckAddressExistsCoroutine(
    private val viewModel: ServiceSelectionViewModel,
    private val flow: LocationPermissionFlow,
) {
    suspend fun run() {
        // Stored before the request, so it is kept even when the address check fails.
        viewModel.locationPermissionFlow = flow
        NetworkResult.run {
            val hasExist = viewModel.deliveryAddressRepository.getHasAddressExist().getOrThrow()
            // Set only after getOrThrow returns a value.
            viewModel.loadingLiveData.value = hasExist
        }
    }
}
