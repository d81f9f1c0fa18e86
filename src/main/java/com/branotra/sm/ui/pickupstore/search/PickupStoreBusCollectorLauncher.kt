package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.LifecycleOwner
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.coroutineScope

// Collects app bus events in the caller's coroutine on behalf of the fragment, until it is cancelled.
suspend fun PickupStoreHuaweiSearchPlaceFragment.PickupStoreBusCollectorLauncher(
    owner: LifecycleOwner
) {
    // Events of any type count. Only the first one after awaitingSettingsResult is set triggers a
    // fetch, and the flag is cleared first, so later events do nothing until it is set again.
    coroutineScope {
        AppEventBus.events.collect {
            if (awaitingSettingsResult) {
                awaitingSettingsResult = false
                placeViewModel.fetchCurrentLocation()
            }
        }
    }
}
