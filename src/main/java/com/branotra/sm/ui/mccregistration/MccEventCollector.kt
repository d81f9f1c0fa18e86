/*
 * Handles bus events for MccRegistrationFragment according to mode. In mode 0 it updates personal
 * details after an info-update phone verification, and in any other mode it republishes the user
 * from a completed registration. It casts without checking the type, so it depends on an upstream
 * filter such as EventFilterCollector or UserEventFilter; an event of the wrong type throws
 * ClassCastException.
 */
package com.branotra.sm.ui.mccregistration

import androidx.lifecycle.viewModelScope
import com.branotra.sm.bus.BaseEvent
import com.branotra.sm.bus.EntryPoint
import com.branotra.sm.bus.MccRegistrationCompleted
import com.branotra.sm.bus.PhoneVerified
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Handles filtered bus events: mode 0 expects [PhoneVerified], any other mode [MccRegistrationCompleted].
 */
class MccEventCollector(
    private val fragment: MccRegistrationFragment,
    private val mode: Int,
) : FlowCollector<BaseEvent> {
    override suspend fun emit(value: BaseEvent) {
        when (mode) {
            0 -> {
                if ((value as PhoneVerified).type == EntryPoint.INFOUPDATE) {
                    // When buildUpdateUserModel returns null, nothing is launched and the event is
                    // dropped.
                    fragment.buildUpdateUserModel()?.let { model ->
                        val viewModel = fragment.viewModel
                        viewModel.launchInScopeWithDefaults {
                            UpdatePersonalDetails(model, viewModel)()
                        }
                    }
                }
            }
            else -> {
                val event = value as MccRegistrationCompleted
                // Student page registrations do not refresh the user here
                if (fragment.args.mccSource != MccSource.STUDENT_PAGE) {
                    val viewModel = fragment.viewModel
                    val user = event.user
                    // Launched in viewModelScope, so the publish outlives the collector's scope
                    // and stops only when the ViewModel is cleared.
                    viewModel.viewModelScope.launch {
                        DelayedUserPublisher(viewModel, user)()
                    }
                }
            }
        }
    }
}
