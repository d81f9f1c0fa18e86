/*
 * Runs the bus-event collection setup each time owner reaches the given lifecycle state, and
 * repeatOnLifecycle suspends until owner is destroyed.
 */
package com.branotra.sm.ui.home.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val activity: HomeActivity
) {
    suspend fun execute() {
        owner.repeatOnLifecycle(state) {
            // Each pass calls execute again, which launches a collector on eventOwner's lifecycle
            // scope.
            CollectEventInLifecycleCoroutine(owner = eventOwner, activity = activity).execute()
        }
    }
}
