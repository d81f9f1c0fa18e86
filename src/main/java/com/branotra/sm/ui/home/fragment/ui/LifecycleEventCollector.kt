package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.BannerItem
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Collection runs in lifecycleScope and stops when the owner is destroyed. Only BannerItem events
 * trigger a visibility re-check.
 */
fun collectLifecycleEvents(lifecycleOwner: LifecycleOwner, homeFragment: HomeFragment) {
    val busFlow = AppEventBus.busFlow
    lifecycleOwner.lifecycleScope.launch {
        busFlow.onEach {
            if (it is BannerItem) {
                homeFragment.checkBannerVisibility()
            }
        }
            .launchIn(this)
    }
}
