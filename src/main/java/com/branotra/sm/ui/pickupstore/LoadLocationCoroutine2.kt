/*
 * Forwards a location refresh to the view model's location handler.
 */
package com.branotra.sm.ui.pickupstore

class LoadLocationCoroutine2(private val viewModel: PickupStoreViewModel) {

    suspend fun load() {
        viewModel.locationHandler.refreshLocation()
    }
}
