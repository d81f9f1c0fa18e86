/*
 * Runs an event-bus collection that starts each time the owner reaches the given lifecycle state
 * and is cancelled when the owner drops below it.
 */
package com.branotra.sm.ui.pickupstore.stores

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.ui.new_survey.SurveyFlowCollector
import kotlinx.coroutines.launch

internal class RepeatOnLifecycleBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: StoresListFragment,
) {
    suspend operator fun invoke() {
        // This call suspends until the owner is destroyed, so callers must run it in its own
        // coroutine.
        lifecycleOwner.repeatOnLifecycle(state) {
            // Collects bus events in the repeating scope while the lifecycle is in the given state
            launch {
                // Each bus event passes through an EventFlowCollector that wraps a
                // SurveyFlowCollector built for this fragment.
                AppEventBus.events.collect(EventFlowCollector(SurveyFlowCollector(fragment, 3)))
            }
        }
    }
}
