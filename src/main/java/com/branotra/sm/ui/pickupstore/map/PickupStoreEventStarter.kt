package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PickupStoreEventStarter(
    private val owner: LifecycleOwner,
    private val fragment: PickupStoreGoogleMapFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This launches in the owner's lifecycleScope, not the given scope. invoke returns at
        // once, and collection ends with the owner's lifecycle.
        owner.lifecycleScope.launch {
            // Only BusEvent2 values reach GoogleMapStateCollector.
            // A BusEvent2 reloads the stores (the state collector's default case).
            AppEventBus.busFlow.collect(BusEventFilterCollector2 { fragment.mapViewModel.refreshStores() })
        }
    }
}
