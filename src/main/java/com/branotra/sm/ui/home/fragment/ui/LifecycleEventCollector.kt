package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.BannerItem
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.coroutineScope

/**
 * Collection runs in the caller's coroutine and stops when it is cancelled. Only BannerItem events
 * trigger a visibility re-check.
 */
suspend fun collectLifecycleEvents(lifecycleOwner: LifecycleOwner, homeFragment: HomeFragment) {
    val busFlow = AppEventBus.busFlow
    coroutineScope {
        busFlow.onEach {
            if (it is BannerItem) {
                homeFragment.checkBannerVisibility()
            }
        }
            .launchIn(this)
    }
}
