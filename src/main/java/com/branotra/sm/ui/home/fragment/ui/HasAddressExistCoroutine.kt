/*
 * Fetches whether a delivery address exists and publishes that Boolean to the view model's
 * deliveryFeeState.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.NetworkResult

class HasAddressExistCoroutine(
    private val viewModel: HomeViewModel,
) {

    suspend operator fun invoke() {
        // If getOrThrow throws, the exception leaves this method before deliveryFeeState is set.
        val hasAddressExist = NetworkResult.Companion.getOrThrow(
            viewModel.deliveryAddressRepository.getHasAddressExist()
        ) as Boolean
        viewModel.deliveryFeeState.setValue(hasAddressExist)
    }
}
