/*
 * Advances the region card flipper to its next card every six seconds, until the calling coroutine
 * is cancelled.
 */
package com.branotra.sm.ui.home.fragment.region

import android.widget.ViewFlipper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Flip cards automatically.
 */
internal suspend fun CoroutineScope.flipRegionCards(view: RegionCardView) {
    while (isActive) {
        delay(6000)
        (view.binding.viewFlipperRegionCard as ViewFlipper).showNext()
    }
}
