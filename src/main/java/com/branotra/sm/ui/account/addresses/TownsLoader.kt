/*
 * Loads the towns for the given cityId and stores them in the view model's deliveryState.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.data.NetworkResult

class TownsLoader(
    private val viewModel: AddressEditViewModel,
    private val cityId: Long
) {
    suspend operator fun invoke() {
        val towns = NetworkResult.getOrThrow(viewModel.locationRepository.getTowns(cityId))
        viewModel.deliveryState.value = towns
    }
}
