package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.coroutineScope

class LaunchBusCollectorCoroutine(
    private val owner: LifecycleOwner,
    private val fragment: HomeFragment,
) {

    suspend operator fun invoke() {
        AppEventBus.busFlow.let {
            // Collection runs in the caller's coroutine, until that coroutine is cancelled.
            coroutineScope {
                CollectBusEventsCoroutine2(fragment)()
            }
        }
    }
}
