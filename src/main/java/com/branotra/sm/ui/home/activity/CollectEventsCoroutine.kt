/*
 * Launches a coroutine in the owner's lifecycle scope that runs the home activity's bus
 * collection; invoke returns without waiting for it.
 */
package com.branotra.sm.ui.home.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

// Starts the bus event collection in the owner's lifecycle scope
class CollectEventsCoroutine(lambdaParam: LifecycleOwner, lambdaParam1: HomeActivity) {
    val owner = lambdaParam
    val activity = lambdaParam1

    operator fun invoke() {
        AppEventBus.busFlow
        // Ends when that scope is cancelled.
        owner.lifecycleScope.launch {
            CollectBusEventsCoroutine2(activity)()
        }
    }
}
