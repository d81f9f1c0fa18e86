/*
 * Each time lifecycleOwner reaches the given state, typed-event collection for the fragment runs
 * in a new coroutine. When the lifecycle drops below that state, the coroutine is cancelled.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class ObserveOnLifecycleCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val owner: LifecycleOwner,
    private val fragment: HomeFragment
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle returns only after the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            CollectEventsCoroutine(owner, fragment)()
        }
    }
}
