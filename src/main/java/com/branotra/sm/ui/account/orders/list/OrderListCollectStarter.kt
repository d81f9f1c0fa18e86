/*
 * Launches collection of app-bus events for the fragment in eventOwner's lifecycleScope; invoke
 * returns at once, and each call adds another collector that lives until that scope ends.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

/**
 * Helper object for starting event collection in the correct lifecycle scope.
 */
internal class OrderListCollectStarter(
    private val eventOwner: LifecycleOwner,
    private val fragment: OrderListFragment
) {
    operator fun invoke() {
        AppEventBus.busFlow.apply {
            eventOwner.lifecycleScope.launch {
                OrderListBusCollector(fragment)()
            }
        }
    }
}
