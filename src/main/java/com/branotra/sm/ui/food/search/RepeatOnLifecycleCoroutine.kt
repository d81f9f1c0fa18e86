package com.branotra.sm.ui.food.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Restarts the collection from the fragment's search view model in a new coroutine each time the
 * owner reaches state, and cancels it whenever the owner drops below state.
 */
internal suspend fun LifecycleOwner.repeatOnLifecycleCoroutine(
    state: Lifecycle.State,
    fragment: FoodSearchResultFragment,
) {
    // repeatOnLifecycle suspends until the owner is destroyed, so the line after this call, and
    // the caller, resume only then.
    repeatOnLifecycle(state = state) {
        fragment.collectFoodSearchResults(fragment.searchViewModel, fragment)
    }
}
