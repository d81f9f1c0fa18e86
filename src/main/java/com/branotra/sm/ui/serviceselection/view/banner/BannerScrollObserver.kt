package com.branotra.sm.ui.serviceselection.view.banner

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.branotra.sm.compose.screen.campaigns.components.LazyListVisibleQuery
import com.branotra.sm.data.model.response.Banner

/**
 * Observes the list state and forwards its changes to the banner swipe collector.
 */
suspend fun BannerScrollObserver(
    listState: LazyListState,
    banners: List<Banner>,
    onSwipe: (BannerSwiped) -> Unit,
) {
    // collect suspends until the calling coroutine is cancelled. It handles a new value only when
    // the state read by the query changes.
    snapshotFlow(LazyListVisibleQuery(listState, 3))
        .collect { value ->
            // MultiModeFlowCollector mode 1's body: the emitted index wraps around the banner list
            // (index 7 over 3 banners gives 1) and is reported with the visible item count.
            val index = (value as Number).toInt()
            onSwipe(BannerSwiped(banners, index % banners.size, listState.layoutInfo.visibleItemsInfo.size))
        }
}
