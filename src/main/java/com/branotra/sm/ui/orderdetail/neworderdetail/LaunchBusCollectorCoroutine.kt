/*
 * Starts bus collection for the fragment in a new coroutine on the owner's lifecycle scope and
 * returns at once; the collection ends when that scope is cancelled.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

class LaunchBusCollectorCoroutine(
    val owner: LifecycleOwner,
    val fragment: OrderDetailFragment
) {

    operator fun invoke() {

        AppEventBus.busFlow.also {
            owner.lifecycleScope.launch {
                BusEventCollectCoroutine(fragment).invoke()
           }
        }
    }

}
