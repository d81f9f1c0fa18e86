package com.branotra.sm.ui.mccregistration

import com.branotra.sm.bus.BaseEvent
import com.branotra.sm.bus.PhoneVerified
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters incoming bus events to emit only PhoneVerified events upstream.
 */
internal class EventFilterCollector(
    private val upstream: FlowCollector<BaseEvent>,
) : FlowCollector<BaseEvent> {
    /**
     * Drops every event except PhoneVerified, so the mode 0 cast in MccEventCollector cannot fail.
     */
    override suspend fun emit(value: BaseEvent) {
        if (value is PhoneVerified) {
            upstream.emit(value)
        }
    }
}
