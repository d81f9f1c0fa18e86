package com.branotra.sm.ui.home.activity

import com.branotra.sm.bus.ErrorMessageEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only ErrorMessageEvent values to upstream; every other value is dropped.
 */
class HomeBusEventFilterCollector(
    private val upstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ErrorMessageEvent) {
            upstream.emit(value)
        }
    }
}
