/*
 * While the fragment's view lifecycle is at least STARTED, collects selectedFilterTags into a
 * search-state collector. Collection stops when the view lifecycle drops below STARTED and
 * restarts when it returns.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStartCollector(
    private val fragment: FoodSearchResultFragment,
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Kind 1 makes every emitted value be handled as a FoodSearchBaseComponent.
            fragment.searchViewModel.selectedFilterTags.collect(
                SearchResultCollector(fragment, 1),
            )
        }
    }
}
