/*
 * Wraps each item as a pair tagged false, marking it as data rather than a flush.
 */
package com.branotra.sm.util.ext

import kotlinx.coroutines.flow.FlowCollector

class FalseSignalCollector<T>(private val out: FlowCollector<Pair<T?, Boolean>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        out.emit(Pair(value, false))
    }
}
