/*
 * Starts bus event collection for the order detail fragment in a coroutine tied to the owner's
 * lifecycle.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class EventCollectLauncher(
    private val owner: LifecycleOwner,
    private val fragment: OrderDetailFragment,
) {
    fun start() {
        // The collection stops when the owner is destroyed and its scope is cancelled.
        owner.lifecycleScope.launch {
            BusEventCollector2(fragment).collect()
        }
    }
}
