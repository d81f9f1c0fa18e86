/*
 * Holds the banner picked by InfiniteScrollCallback code 0 and a request tracker, next to the
 * request handler and banner repository it was built with.
 */
package com.branotra.sm.ui.infinitescroll

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.ui.events.UnitLiveData
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.repository.BannerRepository

class InfiniteScrollViewModel(
    val requestResponseHandler: RequestResponseHandler,
    val bannerRepository: BannerRepository
) : BaseViewModel() {

    /**
     * Written with value =, so writes must come from the main thread.
     */
    val bannerLiveData = MutableLiveData<Any?>()

    val requestTracker = UnitLiveData()
}
