/*
 * Each time lifecycleOwner reaches the given state, bus collection is started on owner for the
 * fragment. The block's coroutine is cancelled when the lifecycle drops below that state and runs
 * again when the state returns.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val owner: LifecycleOwner,
    private val fragment: HomeFragment
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state) {
            // This invoke suspends until the lifecycle is destroyed, so it needs its own
            // coroutine.
            owner.launchBusCollection(fragment)
        }
    }
}
