/*
 * Draws the service selection banner row in Compose and reports what the user sees and taps. The
 * composable gets its banners from the UI state and creates one LazyListState. The swipe reporter,
 * the auto-scroll loop and the LazyRow all use that state, so the effects read the row's real
 * scroll position. Both effects are keyed on the banner list, so a new list restarts them against
 * the current position.
 */
package com.branotra.sm.ui.serviceselection.view.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.theme.Dimens
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The service selection banner row: one rounded image per banner. A click reports
 * [BannerClicked]; each move of the first visible banner reports [BannerSwiped] with the
 * visible window. With [autoScrollTimeMillis] above 0 the row advances by one banner at that
 * interval while [timeLineOwner] (default: the composition's owner) is started.
 */
@Composable
fun bannerSnapRow(
    state: BannerViewUiState,
    onItemClick: (Any?) -> Unit,
    autoScrollTimeMillis: Long,
    timeLineOwner: LifecycleOwner?,
    onBannerViewed: (Any?) -> Unit,
) {
    val banners = state.data.bannerList
    // With no banners the function returns before any remember or effect runs, so nothing is
    // composed and no callback fires until a non-empty list arrives.
    if (banners.isEmpty()) return
    val listState = rememberLazyListState()
    // A null timeLineOwner falls back to the lifecycle owner of the current composition.
    val owner = timeLineOwner ?: LocalLifecycleOwner.current

    // snapshotFlow emits its current value at once, so the first visible index is reported when
    // the row appears and again each time this effect restarts for a new banner list.
    LaunchedEffect(listState, banners) {
        // Only a change of the first visible index emits; the visible count is read at that
        // moment, so a change in that count alone reports nothing.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { index ->
                onBannerViewed(
                    BannerSwiped(
                        banners = banners,
                        index = index,
                        visibleCount = listState.layoutInfo.visibleItemsInfo.size,
                    )
                )
            }
    }

    // A zero or negative interval, or a single banner, starts no auto-scroll loop.
    if (autoScrollTimeMillis > 0L && banners.size > 1) {
        LaunchedEffect(listState, banners, owner) {
            // Leaving STARTED cancels the loop and returning restarts it, so the full delay runs
            // again after the screen comes back.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    delay(autoScrollTimeMillis)
                    // A tick that falls during a user drag or a running animation is skipped, and
                    // the next tick tries again.
                    if (!listState.isScrollInProgress) {
                        // Example with 5 banners: first visible 2 and room to scroll moves to 3;
                        // once the row cannot scroll forward it jumps back to 0.
                        listState.animateScrollToItem(
                            if (listState.canScrollForward) (listState.firstVisibleItemIndex + 1) % banners.size else 0
                        )
                    }
                }
            }
        }
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("banner_snap_row_list"),
        state = listState,
        contentPadding = PaddingValues(start = Dimens.bannerRowStartSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.m),
    ) {
        // The index goes into the test tags and into BannerClicked, so clicks report the banner's
        // position in the list.
        itemsIndexed(banners) { index, banner ->
            val tag = "banner_item_index_$index"
            val url = banner.imageUrl
            Box(
                modifier = Modifier
                    .testTag(tag)
                    .width(Dimens.bannerWidth)
                    .height(Dimens.bannerHeight)
                    .clip(RoundedCornerShape(Dimens.bannerCornerRadius))
                    .background(Color.LightGray)
                    .clickable { onItemClick(BannerClicked(banner, index)) },
                contentAlignment = Alignment.Center,
            ) {
                // A null or blank URL leaves the item as a plain light gray rounded box that can
                // still be clicked.
                if (!url.isNullOrBlank()) {
                    AsyncImage(
                        model = url,
                        contentDescription = banner.altText,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxSize()
                            .testTag("${tag}_image"),
                    )
                }
            }
        }
    }
}
