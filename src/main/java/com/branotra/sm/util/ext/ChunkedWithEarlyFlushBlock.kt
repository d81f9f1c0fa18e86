/*
 * Splits an input flow into lists of size items, letting a separate signal flow flush a partial
 * list early. Input items are tagged false through FlowAdapter mode 0, and flush signals travel
 * through an unlimited channel read by TransformingFlow. Both streams are merged into one
 * ChunkCollector that owns a single batch.
 */
package com.branotra.sm.util.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ChunkedWithEarlyFlushBlock<T>(
    private val scope: CoroutineScope,
    private val input: Flow<T>,
    private val flushSignal: Flow<Unit>,
    private val size: Int
) {
    suspend fun collectInto(collector: FlowCollector<List<T>>) {
        val batch = ArrayList<T>()
        val triggerChannel = Channel<Unit>(Channel.UNLIMITED)

        // Forwards flush signals into the channel from a separate coroutine
        val forwardJob = scope.launch {
            flushSignal.collect { triggerChannel.trySend(it) }
        }

        // Closing the channel when input completes lets the channel side end, so the merged
        // collection can finish.
        val source1 = FlowAdapter(input.onCompletion { triggerChannel.close() }, 0)

        val source2 = TransformingFlow(
            triggerChannel.receiveAsFlow(),
            0
        )

        @Suppress("UNCHECKED_CAST")
        val merged = merge(source1, source2) as Flow<Pair<T?, Boolean>>
        try {
            merged.collect(
                ChunkCollector(batch, collector, size)
            )
        } finally {
            // Stops the forwarder, which would otherwise keep collecting flushSignal in scope.
            forwardJob.cancel()
        }
    }
}
