/*
 * Runs HomeBusCollectorCoroutineB for the fragment each time owner reaches state and cancels it
 * when the owner drops below that state. collect suspends until the owner is destroyed.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Observes lifecycle for HomeFragment
 */
class HomeStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: HomeFragment
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            HomeBusCollectorCoroutineB(fragment)()
        }
    }
}
