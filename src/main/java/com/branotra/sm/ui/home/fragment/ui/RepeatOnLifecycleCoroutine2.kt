package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleCoroutine2(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectOwner: LifecycleOwner,
    private val fragment: HomeFragment,
) {

    suspend operator fun invoke() {
        // Each time owner reaches state, the block runs again with a collector that stops when
        // owner drops below it.
        owner.repeatOnLifecycle(state) {
            LaunchBusCollectorCoroutine(collectOwner, fragment).invoke()
        }
    }
}
