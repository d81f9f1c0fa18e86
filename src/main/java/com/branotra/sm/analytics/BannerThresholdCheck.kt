/*
 * Launches ClearSentEventsCollector on the batcher's scope only when the seen-id count equals
 * batchCounter exactly.
 */
package com.branotra.sm.analytics

import kotlinx.coroutines.launch

internal class BannerThresholdCheck(private val batcher: BannerSeenEventBatcher) {
    fun check() {
        if (batcher.seenBannerIds.size == batcher.batchCounter) {
            batcher.scope.launch { ClearSentEventsCollector(batcher, false).collect() }
        }
    }
}
