/*
 * Holds the repositories, referrer event store, deep link handler and use case that the banner
 * screen code reads through this view model.
 */
package com.branotra.sm.ui.home.fragment.banners

import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.deeplink.DeepLinkHandler
import app.navigation.UniqueIdGenerator
import app.ui.misc.ScreenViewViewModel

/**
 * The constructor properties are public, and extension functions such as handleBannerClick depend
 * on that to reach them.
 */
class BannerViewModel(
    val bannerRepository: BannerRepository,
    val referrerEventStore: UniqueIdGenerator,
    val deepLinkDispatcher: DeepLinkHandler,
    val changeCompanyUseCase: ChangeCompanyUseCase,
    val deliveryAddressRepository: DeliveryAddressRepository
) : ScreenViewViewModel()
