package com.branotra.sm.ui.serviceselection.view.banner

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.branotra.sm.compose.screen.campaigns.components.LazyListVisibleQuery
import com.branotra.sm.compose.screen.food.cart.components.MultiModeFlowCollector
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
        .collect(MultiModeFlowCollector(listState, banners, onSwipe))
}
