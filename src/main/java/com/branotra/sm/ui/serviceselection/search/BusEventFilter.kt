/*
 * Passes only speech recognition results from a mixed stream of values on to another collector and
 * silently drops every other value.
 */
package com.branotra.sm.ui.serviceselection.search

import com.branotra.sm.bus.SpeechRecognitionCompletedEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilter(
    val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is SpeechRecognitionCompletedEvent) {
            downstream.emit(value)
        }
    }
}
