/*
 * Collects bus events once in the view lifecycle scope, ending when that lifecycle is destroyed
 * and never restarting; only OrderRated values reach OrderDetailEventCollector(fragment, 1).
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal fun launchUserEventCollectorOnLifecycle(
    fragmentViewLifecycleOwner: LifecycleOwner,
    fragment: OrderDetailFragment,
) {
    val bus = AppEventBus.busFlow
    fragmentViewLifecycleOwner.lifecycleScope.launch {
        AppEventBus.events.collect(
            UserEventTypeFilter(OrderDetailEventCollector(fragment, 1)),
        )
    }
}
