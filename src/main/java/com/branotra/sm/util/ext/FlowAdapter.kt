package com.branotra.sm.util.ext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(
    private val source: Flow<Any?>,
    private val type: Int
) : Flow<Any?> {
    // Mode 0 tags each item for chunking; the other modes wrap the collector in library collectors
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any type other than 0 or 1 takes the last branch.
        when (type) {
            // Items arrive as (item, false) pairs, the data form ChunkCollector batches.
            0 -> source.collect(FalseSignalCollector(collector))
            1 -> {
                // Drops an item equal to the one before it (distinctUntilChanged).
                val prev = Ref.ObjectRef<Any?>().apply { element = NO_VALUE }
                source.collect { if (prev.element === NO_VALUE || prev.element != it) { prev.element = it; collector.emit(it) } }
            }
            // Drops null items (filterNotNull).
            else -> source.collect { if (it != null) collector.emit(it) }
        }
    }

    private companion object {
        val NO_VALUE = Any()
    }
}
