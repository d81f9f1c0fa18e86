package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal class GoogleMapEventLauncher(
    private val owner: LifecycleOwner,
    private val fragment: PickupStoreGoogleMapFragment
) {
    fun launch() {
        // Touching the bus makes sure it is initialised before collecting.
        AppEventBus.busFlow
        // Collection is tied to owner's lifecycleScope and stops when owner is destroyed; launch()
        // returns immediately.
        owner.lifecycleScope.launch {
            GoogleMapEventCollector(fragment).collectEvents()
        }
    }
}
