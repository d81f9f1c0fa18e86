/*
 * Ties bus event collection to a lifecycle: each time lifecycleOwner reaches lifecycleState, a
 * fresh LifecycleEventLauncher is built for collectOwner and fragment, and its launchBusEvents
 * runs.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

private suspend fun HuaweiMapLaunchWhenCollector(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    collectOwner: LifecycleOwner,
    fragment: PickupStoreHuaweiMapFragment
) {
    // repeatOnLifecycle cancels the block when the lifecycle drops below the state and suspends
    // until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(
        state = lifecycleState,
        block = { LifecycleEventLauncher(collectOwner, fragment).launchBusEvents() }
    )
}
