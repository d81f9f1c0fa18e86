package com.branotra.sm.ui.account.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [FoodFlowCollector] for [collectOwner] and [fragment]
 * each time [owner] reaches [state].
 * */
class LaunchWhenStartedCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: SettingsFragment,
) {
    /**
     * repeatOnLifecycle suspends until owner is destroyed, cancelling the collector below state
     * and restarting it each time state is reached again.
     */
    suspend fun collect() {
        owner.repeatOnLifecycle(state, FoodFlowCollector(collectOwner, fragment))
    }
}
