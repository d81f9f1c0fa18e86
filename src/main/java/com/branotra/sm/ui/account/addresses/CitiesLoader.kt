/*
 * Fetches cities from the view model's location repository and stores them in its successState.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.data.NetworkResult

class CitiesLoader(
    private val viewModel: AddressEditViewModel
) {
    suspend operator fun invoke() {
        val cities = NetworkResult.getOrThrow(viewModel.locationRepository.getCities())
        viewModel.successState.value = cities
    }
}
