package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal class GoogleSearchLaunchCoroutine(
    val owner: LifecycleOwner,
    val fragment: PickupStoreGoogleSearchPlaceFragment
) {
    fun run() {
        val busFlow = AppEventBus.busFlow
        // Returns at once; collection continues in owner's lifecycleScope until that scope is
        // cancelled.
        owner.lifecycleScope.launch { GoogleBusEventCollector(fragment).run() }
    }
}
