/*
 * Each time the owner's lifecycle reaches the given state, repeatOnLifecycle runs a block that
 * calls EventCollectorCoroutine.collect on the event owner.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val fragment: PickupStoreGoogleMapFragment,
) {

    /**
     * Suspends until the owner's lifecycle is destroyed, because repeatOnLifecycle only returns
     * then.
     */
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            EventCollectorCoroutine(
                eventOwner, fragment
            ).collect()
        }
    }
}
