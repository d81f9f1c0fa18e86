/*
 * Passes only MccRegistrationCompleted values on to the wrapped collector and drops every other
 * value, including null.
 */
package com.branotra.sm.ui.account.student.registrationpager

import com.branotra.sm.bus.MccRegistrationCompleted
import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is MccRegistrationCompleted -> upstream.emit(value)
            else -> Unit
        }
    }
}
