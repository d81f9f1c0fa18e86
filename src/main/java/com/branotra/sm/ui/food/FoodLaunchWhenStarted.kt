package com.branotra.sm.ui.food

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class FoodLaunchWhenStarted(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: FoodFragment
) {

    suspend fun run() {
        // start() collects in this block, so collection is cancelled when owner drops below state.
        // Each re-entry into state starts one collector again.
        owner.repeatOnLifecycle(state) {
            FoodLifecycleLauncher(collectOwner, fragment).start()
        }
    }
}
