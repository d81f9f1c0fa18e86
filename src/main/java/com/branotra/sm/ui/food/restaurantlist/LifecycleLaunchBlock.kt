/*
 * Reruns FilterStateCollector for the fragment each time the owner's lifecycle reaches the given
 * state, and cancels it when the lifecycle falls below.
 */
package com.branotra.sm.ui.food.restaurantlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleLaunchBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: RestaurantListFragment
) {
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            FilterStateCollector(fragment).run()
        }
    }
}
