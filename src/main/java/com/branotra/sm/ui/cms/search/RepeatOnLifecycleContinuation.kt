package com.branotra.sm.ui.cms.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.sessions.c1_2
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

/**
 * Suspends until launchWhen is destroyed and restarts the block each time it reaches state.
 */
suspend fun collectEventsOnLifecycle(
    launchWhen: LifecycleOwner,
    state: Lifecycle.State,
    collectEvent: LifecycleOwner,
    fragment: CmsSearchFragment
) {
    launchWhen.repeatOnLifecycle(state) {
        AppEventBus.busFlow
        collectEvent.lifecycleScope.launch {
            // Only favourite-update events get through to the c1_2 collector.
            AppEventBus.events
                .collect(BusEventFilter(c1_2(fragment, 16)))
        }
    }
}
