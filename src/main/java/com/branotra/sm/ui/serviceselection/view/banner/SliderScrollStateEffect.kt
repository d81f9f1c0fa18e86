/*
 * Keeps an auto-scroll state in step with whether the list is scrolling, checked once per call.
 */
package com.branotra.sm.ui.serviceselection.view.banner

import androidx.compose.foundation.lazy.LazyListState
import unnamed.AutoScrollState

/**
 * Cancels auto-scroll while the list is scrolling and restarts it when scrolling stops.
 */
suspend fun SliderScrollStateEffect(
    sliderScrollState: AutoScrollState,
    listState: LazyListState,
) {
    val isScrolling = listState.isScrollInProgress
    // Reports only a change of scrolling state, compared with the value stored on the previous
    // call.
    if (sliderScrollState.wasScrolling != isScrolling) {
        sliderScrollState.onScrollChanged(isScrolling)
    }
    sliderScrollState.wasScrolling = isScrolling
    if (isScrolling) {
        // Cancels the running auto-scroll job and drops it. While the list is idle,
        // restartAutoScroll runs on every call.
        sliderScrollState.scrollJob?.cancel()
        sliderScrollState.scrollJob = null
    } else {
        sliderScrollState.restartAutoScroll()
    }
}
