/*
 * Passes a BannerSeen downstream only when its id is newly added to the batcher's shared
 * seenBannerIds, so repeats are dropped.
 */
package com.branotra.sm.analytics

import kotlinx.coroutines.flow.FlowCollector

internal class DistinctBannerFlow(
    private val upstream: FlowCollector<BannerSeen>,
    private val state: BannerSeenEventBatcher
) : FlowCollector<BannerSeen> {
    override suspend fun emit(value: BannerSeen) {
        val banner = value.banner
        val stableId = value.mimedaStableId
        // A banner id of 0 falls back to mimedaStableId as the key.
        val isNew = if (banner.id != 0L) state.seenBannerIds.add(value.banner.id) else state.seenBannerIds.add(stableId)
        if (isNew) {
            upstream.emit(value)
        }
    }
}
