package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

class LaunchBusCollectorCoroutine(
    private val owner: LifecycleOwner,
    private val fragment: HomeFragment,
) {

    operator fun invoke() {
        AppEventBus.busFlow.let {
            // Returns at once; lifecycleScope cancels this collection only when the owner is
            // destroyed.
            owner.lifecycleScope.launch {
                CollectBusEventsCoroutine2(fragment)()
            }
        }
    }
}
