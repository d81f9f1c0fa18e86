package com.branotra.sm.ui.account

import com.branotra.sm.bus.NavigateToDeeplinkAfterLogin
import kotlinx.coroutines.flow.FlowCollector

// Passes on only NavigateToDeeplinkAfterLogin events to the wrapped collector.
class FilteredEmitCollector(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every other value, null included, is dropped without reaching the upstream collector.
        if (value is NavigateToDeeplinkAfterLogin) {
            upstream.emit(value)
        }
    }
}
