package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Launches event collection
 */
class HomeEventLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eventOwner: LifecycleOwner,
    private val fragment: HomeFragment
) {
    /**
     * Suspends until the owner is destroyed. Each time the state is reached, a new collector runs
     * until the owner drops below it.
     */
    suspend fun start() {
        owner.repeatOnLifecycle(state) {
            HomeEventCollector2(eventOwner, fragment).collect()
        }
    }
}
