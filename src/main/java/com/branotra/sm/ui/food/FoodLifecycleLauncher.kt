package com.branotra.sm.ui.food

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class FoodLifecycleLauncher(
    private val owner: LifecycleOwner,
    private val fragment: FoodFragment
) {

    fun start() {
        // Collection runs in the owner's lifecycleScope, so it is cancelled when the owner is
        // destroyed. start() returns at once.
        owner.lifecycleScope.launch {
            FoodBusCollector(fragment).collect()
        }
    }
}
