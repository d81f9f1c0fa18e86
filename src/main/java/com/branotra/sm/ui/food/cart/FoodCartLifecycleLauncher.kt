package com.branotra.sm.ui.food.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Lifecycle-aware food cart event Flow collector.
 */
class FoodCartLifecycleLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val viewModel: FoodCartViewModel,
    private val fragment: FoodCartFragment
) {

    /** Collect Flow only while the selected lifecycle state is active. */
    suspend fun launch() {
        // Collection is cancelled when the lifecycle drops below state and restarted on return;
        // this suspends until destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            viewModel.couponEventState.collect(
                FoodCartEventCollector(fragment, 2)
            )
        }
    }
}
