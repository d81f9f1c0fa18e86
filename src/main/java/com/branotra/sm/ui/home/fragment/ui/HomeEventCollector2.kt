package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

/**
 * Collects events from AppEventBus
 */
class HomeEventCollector2(
    private val owner: LifecycleOwner,
    private val fragment: HomeFragment
) {
    /**
     * Returns right after launching. Collection runs in the owner's lifecycleScope, not in the
     * caller's coroutine.
     */
    fun collect() {
        val eventBus = AppEventBus.busFlow
        owner.lifecycleScope.launch {
            HomeBusCollectorCoroutineC(fragment)()
        }
    }
}
