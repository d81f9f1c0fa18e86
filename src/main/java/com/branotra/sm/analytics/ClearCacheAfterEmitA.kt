package com.branotra.sm.analytics

internal class ClearCacheAfterEmitA(
    private val cacheHolder: CacheFlowHolder,
) {
    suspend fun run() {
        // The ids are cleared only after emit returns; if emit throws, they stay.
        cacheHolder.eventFlow.emit(Unit)
        cacheHolder.seenBannerIds.clear()
    }
}
