/*
 * Restarts event collection whenever the owner's lifecycle reaches the given state and cancels it
 * once the lifecycle falls below that state.
 */
package com.branotra.sm.ui.productlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class LaunchWhenStartedCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: ProductListFragment,
) {
    suspend operator fun invoke() {
        // Suspends until the owner is destroyed.
        owner.repeatOnLifecycle(state) { CollectEventContinuation(collectOwner, fragment)() }
    }
}
