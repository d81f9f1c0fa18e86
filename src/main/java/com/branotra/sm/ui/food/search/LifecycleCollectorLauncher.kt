/*
 * Runs the fragment's search-result collection only while the owner's lifecycle is at least the
 * given state.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectorLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val viewModel: FoodSearchViewModel,
    private val fragment: FoodSearchResultFragment
) {
    /**
     * Suspends until the owner is destroyed, cancelling the block below the state and restarting
     * it each time the state is reached again.
     */
    suspend fun launch() {
        owner.repeatOnLifecycle(state) {
            fragment.collectFoodSearchResults(viewModel, fragment)
        }
    }
}
