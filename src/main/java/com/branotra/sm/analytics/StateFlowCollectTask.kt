/*
 * Runs a banner-seen pipeline on the holder. Each seen value is cast to BannerSeen, turned into
 * events, passed to onSeenEvents, combined with eventFlow in the holder's scope and sent through
 * sendEvents. invoke ignores its scope argument.
 */
package com.branotra.sm.analytics

import kotlinx.coroutines.CoroutineScope

import com.branotra.sm.util.ext.combineLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class StateFlowCollectTask(
    private val holder: BannerSeenEventBatcher
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        holder.seenFlow
            .map { holder.toSeenEvents(it as BannerSeen) }
            .onEach { holder.onSeenEvents(it) }
            .combineLatest(holder.eventFlow, holder.scope)
            .collect { holder.sendEvents(it) }
    }
}
