package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.coroutineScope

/**
 * Collects events from AppEventBus
 */
class HomeEventCollector2(
    private val owner: LifecycleOwner,
    private val fragment: HomeFragment
) {
    /**
     * Suspends while it collects. Collection runs in the caller's coroutine, so cancelling the
     * caller stops it.
     */
    suspend fun collect() {
        val eventBus = AppEventBus.busFlow
        coroutineScope {
            HomeBusCollectorCoroutineC(fragment)()
        }
    }
}
