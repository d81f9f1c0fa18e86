package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class GoogleSearchLifecycleCoroutine(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val collectorOwner: LifecycleOwner,
    val fragment: PickupStoreGoogleSearchPlaceFragment
) {
    suspend fun run() {
        // The block suspends while collecting, so collection stops when owner drops below state.
        owner.repeatOnLifecycle(state) {
            GoogleSearchLaunchCoroutine(collectorOwner, fragment).run()
        }
    }
}
