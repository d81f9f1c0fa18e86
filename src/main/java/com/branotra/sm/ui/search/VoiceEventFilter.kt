/*
 * Passes only SpeechRecognitionCompletedEvent values on to the wrapped collector.
 */
package com.branotra.sm.ui.search

import com.branotra.sm.bus.SpeechRecognitionCompletedEvent
import kotlinx.coroutines.flow.FlowCollector

class VoiceEventFilter(
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Other values, null included, are dropped without reaching upstream.
        if (value is SpeechRecognitionCompletedEvent) {
            upstream.emit(value)
        }
    }
}
