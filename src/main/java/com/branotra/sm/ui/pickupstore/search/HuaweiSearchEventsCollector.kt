/*
 * While owner is at least state, calls the fragment's PickupStoreBusCollectorLauncher with
 * collectorOwner; repeatOnLifecycle cancels the block below state and reruns it on return.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class HuaweiSearchEventsCollector(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val collectorOwner: LifecycleOwner,
    val fragment: PickupStoreHuaweiSearchPlaceFragment
) {

    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            fragment.PickupStoreBusCollectorLauncher(
                collectorOwner
            )
        }
    }
}
