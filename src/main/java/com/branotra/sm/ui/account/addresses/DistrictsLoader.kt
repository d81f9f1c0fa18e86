/*
 * Loads the districts for the given townId and stores them in the view model's userCacheState.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.data.NetworkResult

class DistrictsLoader(
    private val viewModel: AddressEditViewModel,
    private val townId: Long
) {
    suspend operator fun invoke() {
        val districts = NetworkResult.getOrThrow(viewModel.locationRepository.getDistricts(townId))
        // Assigned only after getOrThrow returns.
        viewModel.userCacheState.value = districts
    }
}
