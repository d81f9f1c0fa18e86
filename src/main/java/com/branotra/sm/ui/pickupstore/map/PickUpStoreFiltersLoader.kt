/*
 * Fetches the pickup store filters, unwraps them with NetworkResult.getOrThrow, and stores them in
 * pendingLocation with every item unselected.
 */
package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.ui.pickupstore.PickupFilterUiModel

internal suspend fun PickupStoreGoogleMapViewModel.loadFilters() {
    pendingLocation.value = NetworkResult.getOrThrow(
        repository.getPickUpStoreFilters(
            companyId = if (args?.isFromPickUpLauncher == false) {
                companyStore.company.companyId
            } else {
                null
            }
        )
    ).filters.map { item ->
        PickupFilterUiModel(
            key = item.key,
            type = item.type,
            label = item.label,
            icon = item.icon,
            isSelected = false
        )
    }
}
