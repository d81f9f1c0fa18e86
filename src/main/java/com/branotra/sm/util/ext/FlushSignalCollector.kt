/*
 * Forwards each value from a Flow into a Channel inside a launched coroutine; cancel the returned
 * Job to stop forwarding.
 */
package com.branotra.sm.util.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * flushSignal'e gelen her sinyali doğrudan earlyFlushChannel'a gönderir.
 */
fun <T> CoroutineScope.collectFlushSignal(
    flushSignal: Flow<T>,
    earlyFlushChannel: Channel<T>
): Job = launch {
    // send suspends while the channel is full.
    flushSignal.collect { signal ->
        earlyFlushChannel.send(signal)
    }
}
