package com.branotra.sm.ui.food.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

class RepeatOnLifecycleLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val fragment: FoodSearchResultFragment,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            // Collection runs in this block's scope, so it stops when owner drops below state
            // and starts again when owner returns to it.
            launch {
                AppEventBus.events.collect(
                    FoodSearchFlowCollector(SearchResultCollector(fragment, 0)),
                )
            }
        }
    }
}
