package com.branotra.sm.ui.serviceselection

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Starts collecting bus events in the owner's lifecycle scope.
 */
class CollectEventsOnStart(
    private val owner: LifecycleOwner,
    private val fragment: ServiceSelectionFragment,
) {
    fun run() {
        // Returns without waiting; the collection lives in the owner's lifecycle scope, not the
        // caller's.
        owner.lifecycleScope.launch {
            BusFlowCollector(fragment).collect()
        }
    }
}
