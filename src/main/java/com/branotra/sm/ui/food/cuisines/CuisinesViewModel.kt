package com.branotra.sm.ui.food.cuisines

import androidx.lifecycle.MutableLiveData
import app.navigation.UniqueIdGenerator
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.util.SingleEventLiveData

/**
 * The dependencies are public so the cuisineClick extension in this package can reach them.
 */
class CuisinesViewModel(
    val requestResponseHandler: RequestResponseHandler,
    val foodRepository: FoodRepository,
    val analyticsTracker: UniqueIdGenerator
) : ScreenViewViewModel() {
    val cuisinesLiveData = MutableLiveData<AllCuisines>()
    val disposables5 = UnitLiveData()
    /**
     * This is written by cuisineClick and is null when the clicked cuisine was null.
     */
    val selectedCuisine = SingleEventLiveData<AllCuisines>()

    /** The cuisine page's top banners (null when the request failed), set by CuisinesRequestCallback. */
    val topBannersLiveData = MutableLiveData<List<Banner>?>()

    /** Becomes true once the top banner request has finished, successfully or not. */
    val hasLoadedBannersLiveData = MutableLiveData<Boolean>()
}
