/*
 * Collects filter state into the fragment while the owner is at least in the given state;
 * repeatOnLifecycle restarts collection on each return and suspends run until destruction.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class FoodSearchLaunchWhenJob(
    private val launchWhen: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: FoodSearchResultFragment
) {

    suspend fun run() {
        val collector = FoodSearchStateCollector(fragment)
        launchWhen.repeatOnLifecycle(state) { collector.collect() }
    }

}
