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
        // start() launches in collectOwner's scope and returns at once, so that collection is not
        // cancelled with this block. Each re-entry into state starts another collector.
        owner.repeatOnLifecycle(state) {
            FoodLifecycleLauncher(collectOwner, fragment).start()
        }
    }
}
