/*
 * While the view lifecycle is at least minState, collects bus events through
 * BusEventFilterCollector2 into OrderDetailEventCollector(fragment, 0); collection is cancelled
 * when the lifecycle drops below that state and starts afresh when it returns.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal suspend fun repeatBusCollectorOneOnLifecycle(
    viewLifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    fragmentViewLifecycleOwner: LifecycleOwner,
    fragment: OrderDetailFragment,
) {
    // Suspends the caller until the lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(minState) {
        val bus = AppEventBus.busFlow
        launch {
            AppEventBus.events.collect(
                BusEventFilterCollector2(OrderDetailEventCollector(fragment, 0)),
            )
        }
    }
}
