/*
 * Ties search-result collection to the owner's lifecycle: repeatOnLifecycle starts a fresh
 * collector each time the owner reaches the given state and cancels it when the owner falls below
 * that state, suspending until the owner is destroyed.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ListLifecycleStarter(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val viewModel: FoodSearchViewModel,
    private val fragment: FoodSearchResultFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(
            state,
            ListCollectionStarter(
                viewModel,
                fragment
            )
        )
    }
}
