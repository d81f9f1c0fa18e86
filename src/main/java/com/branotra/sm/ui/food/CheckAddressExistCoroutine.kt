/*
 * Decides whether the user has a delivery address and sets the placeholder loading flag to match
 * the answer.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.NetworkResult

internal suspend fun FoodViewModel.checkAddressExist() {
    // With no selected address the repository is never asked, and placeholdersLoading is still set
    // to true.
    if (!networkState.hasSelectedAddress()) {
        addressExistLiveData.value = false
        placeholdersLoading = true
        return
    }

    val result = deliveryAddressRepository.getHasAddressExist()
    val hasAddress = NetworkResult.getOrThrow(result) as Boolean
    addressExistLiveData.value = hasAddress
    placeholdersLoading = hasAddress
}
