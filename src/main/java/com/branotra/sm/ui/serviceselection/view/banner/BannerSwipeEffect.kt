/*
 * Sends one swipe event for the first banner, index 0, with the number of items the list layout
 * shows right now, whatever the real scroll position is.
 */
package com.branotra.sm.ui.serviceselection.view.banner

import androidx.compose.foundation.lazy.LazyListState
import com.branotra.sm.data.model.response.Banner

/**
 * Synchronously notifies about a swipe event.
 */
suspend fun BannerSwipeEffect(
    listState: LazyListState,
    banners: List<Banner>,
    onSwipe: (BannerSwiped) -> Unit,
) {
    onSwipe(
        BannerSwiped(
            banners = banners,
            index = 0,
            visibleCount = listState.layoutInfo.visibleItemsInfo.size
        )
    )
}
