/*
 * Starts bus event collection through CollectEventsBlock each time owner reaches state;
 * repeatOnLifecycle cancels the block when owner falls below state and suspends until owner is
 * destroyed.
 */
package com.branotra.sm.ui.serviceselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class LaunchWhenStartedBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val fragment: ServiceSelectionFragment,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            CollectEventsBlock(eventOwner, fragment).run()
        }
    }
}
