/*
 * Fetches remote location info, applies it to configProvider, then emits a message event.
 */
package com.branotra.sm.ui.pickupstore.map

internal suspend fun PickupStoreGoogleMapViewModel.loadSelectedAddress() {
    val address = getSelectedAddressUseCase.getRemoteLocationInfo()
    configProvider.selectFromLocationInfo(address)
    messageEvents.emit()
}
