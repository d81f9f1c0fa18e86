/*
 * Starts bus collection each time owner reaches state and cancels it when owner drops below state,
 * and execute suspends until owner is destroyed.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Wraps LaunchBusCollectorInScope in repeatOnLifecycle for owner at [state].
class LifecycleCollectionLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val loggerOwner: LifecycleOwner,
    private val fragment: AccountFragment
) {
    suspend fun execute() {
        owner.repeatOnLifecycle(state) {
            // A new LaunchBusCollectorInScope is built on every restart, so no collector state
            // carries over a stop.
            LaunchBusCollectorInScope(loggerOwner, fragment).execute()
        }
    }
}
