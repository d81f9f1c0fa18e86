/*
 * Loads the pick-up store filters from the repository and publishes them to the view model as UI
 * models with every filter unselected.
 */
package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreFilter
import com.branotra.sm.ui.pickupstore.PickupFilterUiModel

private suspend fun HuaweiMapFiltersLoader(
    viewModel: PickupStoreMapViewModel,
) {
    // The company id is sent only when a selected arg exists and its isFromPickUpLauncher is
    // exactly false; a true or null flag, or a null arg, leaves it null.
    val companyId = viewModel.selectedArg
        ?.takeIf { it.isFromPickUpLauncher == false }
        ?.let { viewModel.companyStore.company.companyId }

    val filterResponse: PickUpStoreFilter = NetworkResult.getOrThrow(
        viewModel.pickUpStoreRepository.getPickUpStoreFilters(companyId)
    )

    // Each fetched filter keeps its key, type, label and icon, and the UI selection starts
    // cleared.
    viewModel.filters.setValue(
        filterResponse.filters.map {
            PickupFilterUiModel(
                key = it.key,
                type = it.type,
                label = it.label,
                icon = it.icon,
                isSelected = false
            )
        }
    )
}
