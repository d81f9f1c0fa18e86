package com.branotra.sm.ui.mccregistration

import com.branotra.sm.bus.BaseEvent
import com.branotra.sm.bus.MccRegistrationCompleted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters incoming bus events to emit only MccRegistrationCompleted events upstream.
 */
internal class UserEventFilter(
    private val upstream: FlowCollector<BaseEvent>,
) : FlowCollector<BaseEvent> {
    /**
     * Passes only MccRegistrationCompleted, which the mode 1 cast in MccEventCollector depends on.
     */
    override suspend fun emit(value: BaseEvent) {
        if (value is MccRegistrationCompleted) {
            upstream.emit(value)
        }
    }
}
