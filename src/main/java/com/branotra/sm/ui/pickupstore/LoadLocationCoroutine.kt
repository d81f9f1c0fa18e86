/*
 * Asks the view model's locationHandler to refresh the current location.
 */
package com.branotra.sm.ui.pickupstore

suspend inline fun PickupStoreViewModel.loadLocation() {
    locationHandler.refreshLocation()
}
