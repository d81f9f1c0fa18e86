package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.MembershipBannerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters bus events by type
 */
class BusEventFilter(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    /**
     * Any value that isn't a MembershipBannerEvent is dropped without being forwarded.
     */
    override suspend fun emit(value: Any) {
        if (value is MembershipBannerEvent) {
            downstream.emit(value)
        }
    }
}
