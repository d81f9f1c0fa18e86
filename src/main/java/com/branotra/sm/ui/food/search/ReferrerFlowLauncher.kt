/*
 * Runs ReferrerFlowCollector only while the owner is at least in the given lifecycle state,
 * creating a fresh collector on each restart.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class ReferrerFlowLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val viewModel: FoodSearchViewModel,
    private val fragment: FoodSearchResultFragment
) {
    /**
     * Returns only once the owner is destroyed.
     */
    suspend fun launch() {
        owner.repeatOnLifecycle(state) {
            ReferrerFlowCollector(viewModel, fragment).collect()
        }
    }
}
