/*
 * Starts collecting place-selected-from-search bus events for the Huawei map fragment and returns
 * at once without suspending.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.branotra.sm.bus.AppEventBus

internal class HuaweiMapEventLauncher(
    private val owner: LifecycleOwner,
    private val fragment: PickupStoreHuaweiMapFragment
) {
    fun launch() {
        // Touching the bus makes sure it is initialised before collecting.
        AppEventBus.busFlow
        // The collection lives in the owner's lifecycleScope, so it stops only when that lifecycle
        // is destroyed.
        owner.lifecycleScope.launch {
            AppEventBus.events
                .collect(BusEventFilter { fragment.handle(it) })
        }
    }
}
