/*
 * Rebuilds and runs a PickupStoreEventStarter each time the owner reaches the given state, and
 * cancels it when the owner drops below that state. collect suspends until the owner is destroyed.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LaunchWhenCollector(private val launchWhen: LifecycleOwner, private val state: Lifecycle.State, private val collectEvent: LifecycleOwner, private val fragment: PickupStoreGoogleMapFragment) {
    suspend fun collect() {
        launchWhen.repeatOnLifecycle(state) {
            PickupStoreEventStarter(
            collectEvent,
            fragment,
            )()
        }
    }
}
