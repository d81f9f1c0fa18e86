/*
 * Fetches the address lists and emits a snackbar event when delivery addresses are null or empty.
 */
package com.branotra.sm.ui.home.fragment.ui

internal suspend fun HomeViewModel.deliveryAddressLoader() {
    val addressLists = getAddressListUseCase.execute()
    val deliveryAddresses = addressLists.deliveryAddresses
    if (deliveryAddresses == null || deliveryAddresses.isEmpty()) {
        snackbarEvent.emit()
    }
}
