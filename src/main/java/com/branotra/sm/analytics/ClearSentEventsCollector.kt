/*
 * Emits Unit on the batcher's eventFlow, then empties its seenBannerIds only when
 * withClearSentEvents is true.
 */
package com.branotra.sm.analytics

class ClearSentEventsCollector(
    private val holder: BannerSeenEventBatcher,
    private val withClearSentEvents: Boolean,
) {

    suspend fun collect() {
        holder.eventFlow.emit(Unit)
        if (withClearSentEvents) {
            holder.seenBannerIds.clear()
        }
    }
}
