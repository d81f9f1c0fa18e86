/*
 * Each time owner reaches state, starts a bus-event collection for the fragment in owner1's
 * lifecycle scope.
 */
package com.branotra.sm.ui.serviceselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Restarts the event collection each time [owner] reaches [state].
 */
class RepeatOnLifecycleCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val owner1: LifecycleOwner,
    private val fragment: ServiceSelectionFragment,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            // The launched job is not a child of this block, so it keeps running when the
            // lifecycle drops below state.
            CollectEventsOnStart(owner1, fragment).run()
        }
    }
}
