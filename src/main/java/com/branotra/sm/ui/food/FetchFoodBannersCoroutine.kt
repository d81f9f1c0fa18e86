/*
 * Fetches banners for the given request on the IO scheduler and waits for the Rx result inside a
 * coroutine. It then publishes them to the host view model as highlighted filter items.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.util.ext.subscribeOnIo

import app.dynamicpage.ui.HighlightedFilterItem

import kotlinx.coroutines.rx2.await

internal class FetchFoodBannersCoroutine(
    private val foodSearchHost: FoodViewModel,
    private val bannerRequest: BannerRequest
) {

    suspend fun fetch() {
        val foodBanners = foodSearchHost.bannerRepository.getBanners(bannerRequest).subscribeOnIo().await()
        // A null banner list becomes an empty filter list, so observers see a cleared value rather
        // than a stale one.
        foodSearchHost.highlightedFilters.value = foodBanners.orEmpty().map { HighlightedFilterItem(it) }
    }
}
