/*
 * Loads banners for a request on the IO scheduler and publishes them to homeBanners as banner
 * items.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.util.banneradapter.BannerItem
import com.branotra.sm.util.ext.subscribeOnIo
import kotlinx.coroutines.rx2.await

internal suspend fun FoodViewModel.BannerLoader(bannerRequest: BannerRequest) {
    val bannerList = bannerRepository.getBanners(bannerRequest).subscribeOnIo().await()
    // A null response publishes an empty list.
    homeBanners.value = bannerList.orEmpty().map { BannerItem(it) }
}
