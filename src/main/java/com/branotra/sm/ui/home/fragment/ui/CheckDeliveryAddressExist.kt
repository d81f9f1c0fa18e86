/*
 * Sets pickupState to false when etaChecker() holds; otherwise it takes the value
 * NetworkResult.getOrThrow unwraps from the repository's address-exists result.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.NetworkResult

internal suspend fun HomeViewModel.checkDeliveryAddressExist() {
    if (etaChecker()) {
        pickupState.value = false
    } else {
        val result = NetworkResult.getOrThrow(deliveryAddressRepository.getHasAddressExist())
        pickupState.value = result
    }
}
