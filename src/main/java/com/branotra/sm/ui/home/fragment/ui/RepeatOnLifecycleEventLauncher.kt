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
        // start() returns at once, and its collector runs in collectOwner's scope, not in this
        // block.
        owner.repeatOnLifecycle(state) {
            EventCollectionLauncher(collectOwner, fragment).start()
        }
    }
}
