package com.branotra.sm.ui.serviceselection

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.RegisteredOrLoggedInEvent

/**
 * The view model's own bus collection, started in its init: after a register or login the user info
 * is loaded again, as LoadUserInfoJob does at start.
 */
internal class CollectBusEventsCoroutine(private val viewModel: ServiceSelectionViewModel) {

    suspend fun run() {
        AppEventBus.events.collect {
            if (it is RegisteredOrLoggedInEvent) {
                LoadUserInfoJob(viewModel).run()
            }
        }
    }
}
