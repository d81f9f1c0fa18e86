/*
 * Suspends until the batcher's seenFlow accepts this one BannerSeen.
 */
package com.branotra.sm.analytics

class BannerSeenCollector(
    private val holder: BannerSeenEventBatcher,
    private val bannerSeen: BannerSeen
) {

    suspend fun collect(): Unit = holder.seenFlow.emit(bannerSeen)
}
