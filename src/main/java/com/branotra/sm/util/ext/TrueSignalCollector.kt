/*
 * Turns each Unit signal into a null item tagged true, which requests a flush.
 */
package com.branotra.sm.util.ext

import kotlinx.coroutines.flow.FlowCollector

class TrueSignalCollector<T>(private val out: FlowCollector<Pair<T?, Boolean>>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        out.emit(Pair(null, true))
    }
}
