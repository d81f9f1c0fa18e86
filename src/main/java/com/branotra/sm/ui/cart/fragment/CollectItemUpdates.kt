/*
 * Copies each item-updated value into cartLoadingLiveData as a Long; a value that is not a Number
 * throws.
 */
package com.branotra.sm.ui.cart.fragment

internal suspend fun CartViewModel.collectItemUpdates() {
    changeCartUseCase.itemUpdatedFlow.collect { cartLoadingLiveData.value = (it as Number).toLong() }
}
