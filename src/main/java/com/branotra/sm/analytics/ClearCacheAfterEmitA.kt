/*
 * Signals the batcher's eventFlow and then clears its seenBannerIds, running as a suspend block on
 * a CoroutineScope.
 */
package com.branotra.sm.analytics

import kotlinx.coroutines.CoroutineScope

internal class ClearCacheAfterEmitA(
    private val cacheHolder: BannerSeenEventBatcher,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        cacheHolder.eventFlow.emit(Unit)
        // Clearing waits until emit returns, so the ids are still present during the emission.
        cacheHolder.seenBannerIds.clear()
    }
}
