/*
 * Starts a coroutine in the owner's lifecycleScope that hands every busFlow event, unfiltered, to
 * the fragment's handle. It is cancelled when that owner is destroyed.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun LifecycleOwner.HuaweiMapBusObserver(fragment: PickupStoreHuaweiMapFragment) {
    lifecycleScope.launch {
        AppEventBus.busFlow
            .collect { event ->
                fragment.handle(event)
            }
    }
}
