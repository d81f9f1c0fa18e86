package com.branotra.sm.ui.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Launches CollectBusEventsWithFilter inside the caller's coroutine scope.
class LaunchBusCollectorInScope(
    private val owner: LifecycleOwner,
    private val fragment: AccountFragment
) {
    suspend fun execute() {
        val busFlow = AppEventBus.busFlow
        // execute waits while collection runs in the caller's coroutine, so it is
        // cancelled together with the caller.
        coroutineScope {
            launch {
                CollectBusEventsWithFilter(fragment).execute()
            }
        }
    }
}
