package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

// Collects app bus events in the owner's lifecycle scope on behalf of the fragment.
fun PickupStoreHuaweiSearchPlaceFragment.PickupStoreBusCollectorLauncher(
    owner: LifecycleOwner
) {
    // Events of any type count. Only the first one after awaitingSettingsResult is set triggers a
    // fetch, and the flag is cleared first, so later events do nothing until it is set again.
    owner.lifecycleScope.launch {
        AppEventBus.events.collect {
            if (awaitingSettingsResult) {
                awaitingSettingsResult = false
                placeViewModel.fetchCurrentLocation()
            }
        }
    }
}
