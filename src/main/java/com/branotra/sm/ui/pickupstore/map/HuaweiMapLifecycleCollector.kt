/*
 * Each time owner reaches minState, the block starts a bus collector. That collector runs in
 * eventOwner's lifecycleScope, so its lifetime follows eventOwner, not this repeat block.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

@Suppress("FunctionName")
internal suspend fun PickupStoreHuaweiMapFragment.HuaweiMapLifecycleCollector(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    eventOwner: LifecycleOwner,
    fragment: PickupStoreHuaweiMapFragment
) {
    owner.repeatOnLifecycle(minState) {
        eventOwner.HuaweiMapBusObserver(fragment)
    }
}
