package com.branotra.sm.ui.pickupstore

import kotlinx.coroutines.CoroutineScope

/**
 * The view model's one-time start: the first location fetch; the store list follows its result.
 */
fun InitPickupStoreBlock(viewModel: PickupStoreViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.loadLocation()
}

/**
 * refreshStores: asks the location handler for a fresh location; the stores follow its result.
 */
fun RefreshStoresBlock(viewModel: PickupStoreViewModel): suspend CoroutineScope.() -> Unit = {
    LoadLocationCoroutine2(viewModel).load()
}

/** The top banners of the pick-up store page. */
fun LoadBannersBlock(viewModel: PickupStoreViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.loadBanners()
}

/**
 * The fragment's company cards, each given the best coupon of its company.
 */
fun LoadCompanyCardsBlock(
    viewModel: PickupStoreViewModel,
    companies: List<CampaignClickAction>
): suspend CoroutineScope.() -> Unit = {
    viewModel.loadBestCoupons(companies)
}
