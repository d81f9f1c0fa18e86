/*
 * Shows a horizontally scrolling row of network banners that snaps to one item per fling and can
 * advance on a timer. A LaunchedEffect loop reads the first visible index from the shared
 * LazyListState after each interval and animates to the next index, wrapping to the start after
 * the last. The same state drives both the LazyRow and its snap fling behavior. BoxWithConstraints
 * sizes each card so one banner fills the width between the side paddings.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.component

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.qrpaymentlib.component.BannerModel
import com.welrorex.qrpaymentlib.component.NetworkBanner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BannerList(
    banners: List<BannerModel>,
    autoScroll: Boolean = true,
    scrollIntervalMillis: Long = 3000L
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val horizontalPadding = paddingData.smallDp
    val itemSpacing = 10.dp

    // The loop restarts when autoScroll or the banner count changes; it keeps the interval it
    // started with.
    LaunchedEffect(autoScroll, banners.size) {
        // With auto-scroll off, or with zero or one banner, there is nothing to rotate, so the
        // effect ends without starting the loop.
        if (!autoScroll || banners.size <= 1) {
            return@LaunchedEffect
        }
        while (true) {
            delay(scrollIntervalMillis)
            val currentIndex = listState.firstVisibleItemIndex
            // The index wraps after the last banner: with 3 banners and index 2 visible, (2 + 1) %
            // 3 = 0, so the row returns to the first banner.
            val nextIndex = (currentIndex + 1) % banners.size
            // The scroll animation runs in its own coroutine, so launch returns at once and the
            // next delay is not lengthened by the animation's duration.
            coroutineScope.launch {
                listState.animateScrollToItem(nextIndex)
            }
            if (!autoScroll || banners.size <= 1) {
                break
            }
        }
    }

    BoxWithConstraints {
        // If maxWidth is 360.dp and the padding is 8.dp, each item is 344.dp wide, which matches
        // the content padding so one banner fills the visible row.
        val itemWidth = maxWidth - horizontalPadding * 2
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
        ) {
            items(banners.size) { index ->
                Surface(
                    shape = dimensionData.cornerRadius.large,
                    color = Color.Transparent,
                    modifier = Modifier
                        .width(itemWidth)
                        .fillMaxHeight()
                ) {
                    NetworkBanner(imageUrl = banners[index].imageUrl)
                }
            }
        }
    }
}
