/*
 * Starts a coroutine in the owner's lifecycleScope that runs BusEventCollector for the fragment,
 * and start returns at once without waiting for collection.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchBusCollector(
    private val owner: LifecycleOwner,
    private val fragment: OrderDetailFragment,
) {
    fun start() {

        owner.lifecycleScope.launch {
            BusEventCollector(fragment = fragment).run()
        }
    }
}
