/*
 * Shows the banner list as a horizontal lazy row that scrolls by itself and reports banners as
 * viewed. The list state, coroutine scope and pixel step values go into an AutoScrollState. Its
 * onAutoScrolled callback reports the banner at the first visible index after each automatic
 * scroll. Viewing is also reported once when the row enters composition, and again whenever the
 * first visible index changes.
 */
package com.branotra.sm.ui.serviceselection.view.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.distinctUntilChanged
import app.theme.Dimens

@Composable
internal fun BannerSnapRow(
    state: BannerViewUiState,
    onEvent: (event: BannerViewEvent) -> Unit,
    autoScrollTimeMillis: Long = 5000L,
    timeLineOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onBannerViewed: (event: BannerViewEvent) -> Unit
) {
    val banners = state.data.bannerList
    // When there are no banners, nothing is drawn and no state or effects are created.
    if (banners.isEmpty()) return

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current

    // Both sizes are converted to pixels with the current density and then truncated, so at
    // density 2.0 the step is 240 px and the rollback is -32 px.
    val scrollStep = with(density) { 120.dp.toPx() }.toInt()
    val rollback = with(density) { -16.dp.toPx() }.toInt()

    // The remember is keyed only on the lifecycle owner and list state, so later changes to
    // banners, autoScrollTimeMillis or the pixel values keep the first captured ones until a key
    // changes.
    val autoScrollState = remember(timeLineOwner, listState) {
        AutoScrollState(
            listState = listState,
            lifecycleOwner = timeLineOwner,
            scope = scope,
            autoScrollTimeMillis = autoScrollTimeMillis,
            scrollStep = scrollStep,
            rollback = rollback
        ).apply {
            // The index is read when the callback runs, and getOrNull skips an index past the end
            // of the captured list.
            onAutoScrolled = {
                banners.getOrNull(listState.firstVisibleItemIndex)
                    ?.let { onBannerViewed(BannerViewEvent.OnViewed(it)) }
            }
        }
    }

    // Keyed on Unit, so this runs once per entry into composition and reports the banner at the
    // starting first visible index.
    LaunchedEffect(Unit) {
        banners.getOrNull(listState.firstVisibleItemIndex)
            ?.let { onBannerViewed(BannerViewEvent.OnViewed(it)) }
    }

    // Pauses or resumes auto scrolling while the user drags the row
    LaunchedEffect(listState.isScrollInProgress) {
        autoScrollState.onScrollInProgressChanged(listState.isScrollInProgress)
    }

    // distinctUntilChanged drops repeated indexes, so scrolling within one banner does not report
    // it again.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { index ->
                banners.getOrNull(index)
                    ?.let { onBannerViewed(BannerViewEvent.OnViewed(it)) }
            }
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("banner_snap_row_list"),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(Dimens.m)
    ) {
        // No key is given, so items are identified by their position in the list.
        items(banners) { banner ->
            BannerItem(banner = banner, onEvent = onEvent)
        }
    }
}
