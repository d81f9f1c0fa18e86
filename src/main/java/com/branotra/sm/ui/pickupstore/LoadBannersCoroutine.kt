/*
 * Fetches global banners for one key, wraps each in a BannerItem and publishes the list.
 */
package com.branotra.sm.ui.pickupstore

import com.branotra.sm.util.banneradapter.BannerItem

suspend inline fun PickupStoreViewModel.loadBanners() {
    // orEmpty turns a null result into an empty list, so the published value is never null.
    bannerRepository.getGlobalBanners("pick-point-page-top-slider").orEmpty().map { BannerItem(it) }
        .also { storesLiveData.value = it }
}
