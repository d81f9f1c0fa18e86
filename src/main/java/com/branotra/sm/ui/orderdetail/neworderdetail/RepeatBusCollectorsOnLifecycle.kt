/*
 * While the view lifecycle is at least minState, forwards OrderRefreshEvent bus values into
 * OrderDetailEventCollector(fragment, 5); collection is cancelled when the state drops and
 * resubscribes when it returns.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal suspend fun repeatBusCollectorsOnLifecycle(
    viewLifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    fragmentViewLifecycleOwner: LifecycleOwner,
    fragment: OrderDetailFragment,
) {
    // Suspends the caller until the lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(minState) {
        val bus = AppEventBus.busFlow
        // OrderRefreshEvent
        launch {
            AppEventBus.events.collect(
                BusEventTypeFilter(
                    OrderDetailEventCollector(fragment, 5),
                ),
            )
        }
    }
}
