/*
 * Fetches remote location info into companyStore, then refreshes the UI state.
 */
package com.branotra.sm.ui.pickupstore.storedetail

internal suspend fun PickUpStoreDetailViewModel.loadSelectedAddress() {
    companyStore.updateLocationInfo(getSelectedAddressUseCase.getRemoteLocationInfo())
    uiState.refresh()
}
