package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.LifecycleOwner
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.coroutineScope

internal class GoogleSearchLaunchCoroutine(
    val owner: LifecycleOwner,
    val fragment: PickupStoreGoogleSearchPlaceFragment
) {
    suspend fun run() {
        val busFlow = AppEventBus.busFlow
        // Suspends while collecting; collection runs in the caller's coroutine until that
        // coroutine is cancelled.
        coroutineScope { GoogleBusEventCollector(fragment).run() }
    }
}
