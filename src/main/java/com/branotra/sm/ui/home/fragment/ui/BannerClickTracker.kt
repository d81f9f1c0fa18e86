/*
 * Reports a click on one banner to the banner repository and forwards any returned referrer event
 * id to the view model's tracking. It then publishes the banner to singleUserGoal.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.model.request.BannerClickRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.ReferrerEventIdResponse

/**
 * Tracks banner clicks using coroutines
 */
class BannerClickTracker(
    private val banner: Banner,
    private val driverHomeViewModel: HomeViewModel
) {
    suspend fun track() {
        val bannerClickRequest = BannerClickRequest(banner.id)
        val bannerClickResponse = driverHomeViewModel.bannerRepository.getBannerClick(bannerClickRequest)
        val data: ReferrerEventIdResponse? = bannerClickResponse.data

        // A null data field only skips tracking. If getBannerClick throws, track() exits before
        // singleUserGoal is set.
        if (data != null) {
            driverHomeViewModel.trackEvent(data.referrerEventId.toLong())
        }

        driverHomeViewModel.singleUserGoal.value = banner
    }
}
