package com.branotra.sm.ui.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

/**
 * Suspends until owner is destroyed; each time owner reaches state, a voice collector is launched
 * that runs until owner falls below state.
 */
suspend fun RepeatVoiceCollectJob(owner: LifecycleOwner, state: Lifecycle.State, eventOwner: LifecycleOwner, fragment: SearchFragment) {
        owner.repeatOnLifecycle(state) {
            launch {
                AppEventBus.busFlow.collect(VoiceEventFilter(SearchEventCollector(fragment, 1)))
            }
        }
    }
