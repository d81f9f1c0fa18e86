/*
 * Refreshes the location first, then lets the fragment handle the resulting location state.
 */
package com.branotra.sm.ui.pickupstore.search

internal class HuaweiLocationRequester(val fragment: PickupStoreHuaweiSearchPlaceFragment) {
    suspend fun run() {
        fragment.locationHandler.refreshLocation()
        fragment.handleLocationState()
    }
}
