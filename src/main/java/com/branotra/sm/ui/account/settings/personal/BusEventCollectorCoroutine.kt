/*
 * Collects app bus events through a PhoneVerified filter; for the info-update entry point it
 * submits the fragment's update request, and it logs every verified event.
 */
package com.branotra.sm.ui.account.settings.personal

import com.branotra.sm.bus.EntryPoint
import com.branotra.sm.bus.PhoneVerified
import kotlinx.coroutines.flow.FlowCollector
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.util.ext.launchInScopeWithDefaults

internal suspend fun collectBusEvents(fragment: PersonalDetailsFragment) {
    AppEventBus.events
        .collect(EventFilterCollector(FlowCollector { value ->
            if ((value as PhoneVerified).type == EntryPoint.INFOUPDATE) {
                val viewModel = fragment.viewModel
                val userDetails = fragment.buildUpdateRequest()
                viewModel.launchInScopeWithDefaults(
                    block = { updatePersonalDetails(viewModel, userDetails) }
                )
            }
            fragment.analyticsWorker.logEvent("Account Phone Verified")
        }))
}
