package com.branotra.sm.util.ext

import kotlin.jvm.internal.f0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.k0_2
import kotlinx.coroutines.flow.s1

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
                val prev = f0_2()
                source.collect(k0_2(prev, collector))
            }
            else -> source.collect(s1(collector))
        }
    }
}
