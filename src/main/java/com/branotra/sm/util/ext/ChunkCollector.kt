/*
 * Groups tagged items into lists of at most size: a false-tagged non-null item joins the shared
 * batch, while a true tag emits any pending partial batch early.
 */
package com.branotra.sm.util.ext

import kotlinx.coroutines.flow.FlowCollector

class ChunkCollector<T>(
    private val batch: ArrayList<T>,
    private val out: FlowCollector<List<T>>,
    private val size: Int
) : FlowCollector<Pair<T?, Boolean>> {
    override suspend fun emit(value: Pair<T?, Boolean>) {
        val (item, flushAll) = value
        if (flushAll) {
            if (batch.isNotEmpty()) {
                // Emits a copy because batch is cleared and reused right after.
                out.emit(batch.toList())
                batch.clear()
            }
        } else {
            val x = item
            if (x != null) {
                batch.add(x)
                if (batch.size >= size) {
                    out.emit(batch.toList())
                    batch.clear()
                }
            }
        }
    }
}
