/*
 * While owner is at least in state, sends cart events from the app bus to a type-2
 * SearchEventCollector, and returns once owner is destroyed.
 */
package com.branotra.sm.ui.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

suspend fun RepeatCartCollectJob(owner: LifecycleOwner, state: Lifecycle.State, eventOwner: LifecycleOwner, fragment: SearchFragment) {
        owner.repeatOnLifecycle(state) {
            val job = eventOwner.lifecycleScope.launch {
                AppEventBus.busFlow.collect(CartEventFilter(SearchEventCollector(fragment, 2)))
            }
            try {
                awaitCancellation()
            } finally {
                // The collector lives in eventOwner's scope, so it must be cancelled here when
                // owner falls below state.
                job.cancel()
            }
        }
    }
