/*
 * Sends one impression event per banner in the visible window. Banners whose id is already in the
 * fragment's selectedBannerIds are skipped, so each id is reported once.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.response.Banner
import app.logging2.AppLogger

class BannerEventsCoroutine(
    private val banners: List<Banner>,
    private val index: Int,
    private val visibleCount: Int,
    private val fragment: ServiceSelectionFragment,
) {
    suspend fun run() {
        // The window runs from index up to index + visibleCount, capped at the list size; e.g. 5
        // banners, index 3, count 4 gives positions 3 and 4.
        banners.subList(
            index,
            minOf(index + visibleCount, banners.size)
        ).forEachIndexed { currentIndex, banner ->
            val bannerIndex = currentIndex + index
            if (!fragment.selectedBannerIds.contains(banner.id)) {
                AppLogger.info("Send global banner event index : $bannerIndex")
                fragment.analyticsWorker.sendBannerImpression(
                    banner,
                    bannerIndex,
                    BannerLocation.COMPANY_SELECTION_HOME_TOP.value,
                )
                fragment.selectedBannerIds.add(banner.id)
            }
        }
    }
}
