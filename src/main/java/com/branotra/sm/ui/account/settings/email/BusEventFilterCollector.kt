/*
 * Passes only PhoneVerified events from a stream of arbitrary values on to the wrapped collector
 * and drops everything else.
 */
package com.branotra.sm.ui.account.settings.email

import com.branotra.sm.bus.PhoneVerified
import kotlinx.coroutines.flow.FlowCollector

internal class BusEventFilterCollector(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PhoneVerified) {
            upstream.emit(value)
        }
    }
}
