/*
 * Keeps the fragment's filter mirroring running only while the owner's lifecycle is at least the
 * given state.
 */
package com.branotra.sm.ui.food.restaurantlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class FilterStateLaunchBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: RestaurantListFragment
) {
    suspend fun run() {
        // Suspends until the lifecycle is destroyed, and collection restarts each time the state
        // is re-entered.
        owner.repeatOnLifecycle(state) {
            FilterStateCollector2(fragment).collect()
        }
    }
}
