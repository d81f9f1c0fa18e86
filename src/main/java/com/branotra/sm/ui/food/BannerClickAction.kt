/*
 * Reports a banner click through the banner repository, forwards any returned referrer event id,
 * then publishes the clicked banner to observers.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.model.request.BannerClickRequest
import com.branotra.sm.data.model.response.Banner

internal suspend fun FoodViewModel.clickBanner(bannerItem: Banner) {
    val response = bannerRepository.getBannerClick(
        BannerClickRequest(bannerId = bannerItem.id)
    )
    response.data?.let { responseData ->
        reportReferrer(responseData.referrerEventId.toLong())
    }
    bannerClicked.value = bannerItem
}
