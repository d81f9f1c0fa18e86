package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

class LifecycleEventLauncher(
    private val owner: LifecycleOwner,
    private val fragment: PickupStoreHuaweiMapFragment
) {

    fun launchBusEvents() {
        // Collection is tied to the owner's lifecycleScope and ends when that scope is cancelled.
        // Each call to launchBusEvents starts another collector.
        owner.lifecycleScope.launch {
            // One handler instance with action 0 receives every bus event.
            // GUESS: action 0 of the (missing) handler hub is the fragment's bus handling.
            val onEvent: (Any?) -> Unit = { fragment.handle(it) }
            AppEventBus.busFlow.collect { event -> onEvent(event) }
        }
    }
}
