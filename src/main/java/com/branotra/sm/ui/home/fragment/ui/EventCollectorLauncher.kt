package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

class EventCollectorLauncher(
    private val owner: LifecycleOwner,
    private val fragment: HomeFragment
) {

    operator fun invoke() {
        val busFlow = AppEventBus.busFlow
        // Returns at once; collection stops when the owner's lifecycle is destroyed.
        owner.lifecycleScope.launch {
            BusEventCollector(fragment)()
        }
    }
}
