package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleEventLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: HomeFragment
) {
    suspend fun start() {
        // start() collects in this block, so its collector stops when the owner drops below
        // state.
        owner.repeatOnLifecycle(state) {
            EventCollectionLauncher(collectOwner, fragment).start()
        }
    }
}
