/*
 * Each time owner reaches minState, repeatOnLifecycle runs a block that calls launch() on a
 * GoogleMapEventLauncher for the fragment. The block is cancelled when owner drops below minState,
 * and the call suspends until owner is destroyed.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

@Suppress("FunctionName")
internal suspend fun PickupStoreGoogleMapFragment.GoogleMapLifecycleCollector(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    eventOwner: LifecycleOwner,
    fragment: PickupStoreGoogleMapFragment
) {
    owner.repeatOnLifecycle(minState) {
        com.branotra.sm.ui.pickupstore.map.GoogleMapEventLauncher(eventOwner, fragment).launch()
    }
}
