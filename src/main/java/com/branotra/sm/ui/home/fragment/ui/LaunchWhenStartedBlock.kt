/*
 * Runs an EventCollectorLauncher for the fragment each time owner reaches state. repeatOnLifecycle
 * cancels that block below state and resumes only once owner is destroyed.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class LaunchWhenStartedBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: HomeFragment
) {
    suspend fun start() {
        owner.repeatOnLifecycle(state) {
            EventCollectorLauncher(collectOwner, fragment)()
        }
    }
}
