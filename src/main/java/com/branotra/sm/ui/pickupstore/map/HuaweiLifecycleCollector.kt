/*
 * Starts the Huawei map's bus event collection once, the first time the owner reaches the given
 * state.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class HuaweiLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val fragment: PickupStoreHuaweiMapFragment
) {
    /**
     * Never reset, because repeatOnLifecycle reruns the block on each return to the state and a
     * second collection must not start.
     */
    private var launched = false

    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            if (!launched) {
                launched = true
                HuaweiMapEventLauncher(eventOwner, fragment).launch()
            }
        }
    }
}
