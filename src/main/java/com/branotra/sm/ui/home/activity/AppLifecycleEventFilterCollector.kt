/*
 * Forwards only AppLifecycleStateChangedEvent values to the wrapped upstream collector and
 * silently drops every other value the flow emits.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.bus.AppLifecycleStateChangedEvent
import kotlinx.coroutines.flow.FlowCollector

class AppLifecycleEventFilterCollector(
    private val upstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is AppLifecycleStateChangedEvent) {
            upstream.emit(value)
        }
    }
}
