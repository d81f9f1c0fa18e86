/*
 * Publishes whether a delivery address exists; exceptions from the lookup or from unwrapping it
 * propagate to the caller.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.NetworkResult

internal suspend fun FoodViewModel.addressExistCheckAction() {
    val hasAddressExist = deliveryAddressRepository.getHasAddressExist()
    hasAddress.value = NetworkResult.getOrThrow(hasAddressExist)
}
