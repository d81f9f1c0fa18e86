package com.branotra.sm.ui.food

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.coroutineScope

class FoodLifecycleLauncher(
    private val owner: LifecycleOwner,
    private val fragment: FoodFragment
) {

    suspend fun start() {
        // Collection runs in the caller's coroutine, so it is cancelled with it. start() suspends
        // while it collects.
        coroutineScope {
            FoodBusCollector(fragment).collect()
        }
    }
}
