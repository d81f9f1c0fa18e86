package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.coroutineScope

class EventCollectorLauncher(
    private val owner: LifecycleOwner,
    private val fragment: HomeFragment
) {

    suspend operator fun invoke() {
        val busFlow = AppEventBus.busFlow
        // Collection runs in the caller's coroutine, until that coroutine is cancelled.
        coroutineScope {
            BusEventCollector(fragment)()
        }
    }
}
