package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.LifecycleOwner
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.coroutineScope

internal class GoogleMapEventLauncher(
    private val owner: LifecycleOwner,
    private val fragment: PickupStoreGoogleMapFragment
) {
    suspend fun launch() {
        // Touching the bus makes sure it is initialised before collecting.
        AppEventBus.busFlow
        // Collection runs in the caller's coroutine and suspends until that coroutine is
        // cancelled.
        coroutineScope {
            GoogleMapEventCollector(fragment).collectEvents()
        }
    }
}
