package com.branotra.sm.ui.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

// Launches CollectBusEventsWithFilter inside owner's lifecycle scope.
class LaunchBusCollectorInScope(
    private val owner: LifecycleOwner,
    private val fragment: AccountFragment
) {
    suspend fun execute() {
        val busFlow = AppEventBus.busFlow
        // launch returns at once, so execute does not wait; collection runs in owner's
        // lifecycleScope.
        owner.lifecycleScope.launch {
            CollectBusEventsWithFilter(fragment).execute()
        }
    }
}
