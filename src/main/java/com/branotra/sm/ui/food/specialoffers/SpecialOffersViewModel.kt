package com.branotra.sm.ui.food.specialoffers

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.repository.BannerRepository

/**
 * The special offers screen: SpecialOffersFragment sends the banner request through requestSender
 * and SpecialOffersResultHandler publishes the offers (an empty list on failure).
 */
class SpecialOffersViewModel(
    val requestSender: RequestResponseHandler,
    val bannerService: BannerRepository,
) : ScreenViewViewModel() {

    @JvmField
    val specialOffers = MutableLiveData<List<Banner>>()
}
