/*
 * Starts bus event collection in the event owner's lifecycle scope, so run returns at once while
 * collection goes on.
 */
package com.branotra.sm.ui.serviceselection

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal class CollectEventsBlock(
    private val eventOwner: LifecycleOwner,
    private val fragment: ServiceSelectionFragment,
) {

    suspend fun run() {
        AppEventBus.busFlow.apply {
            // The job is a child of eventOwner's scope, not of the calling coroutine, so
            // cancelling the caller does not stop it.
            eventOwner.lifecycleScope.launch {
                CollectBusEventsJob(fragment).run()
            }
        }
    }
}
