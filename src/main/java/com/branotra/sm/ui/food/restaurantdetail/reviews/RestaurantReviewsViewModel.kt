package com.branotra.sm.ui.food.restaurantdetail.reviews

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.feedbacks.RestaurantReviewsRequest
import com.branotra.sm.data.food.feedbacks.RestaurantReviewsResponse
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class RestaurantReviewsViewModel(val repository: FoodRepository) : ScreenViewViewModel() {

    /**
     * Separate streams let observers tell a fresh list from an appended page.
     */
    val firstPageReviews = MutableLiveData<RestaurantReviewsResponse>()
    val nextPageReviews = MutableLiveData<RestaurantReviewsResponse>()

    /** Every page as it arrives, first or next, for screens that show a single stream. */
    val reviewsState = MediatorLiveData<RestaurantReviewsResponse>().apply {
        addSource(firstPageReviews) { value = it }
        addSource(nextPageReviews) { value = it }
    }

    /** The failure of the last [load]. */
    val errorState = MutableLiveData<Throwable>()

    /** Fetches one page of reviews into [firstPageReviews] or [nextPageReviews]; a failure goes to [errorState]. */
    fun load(request: RestaurantReviewsRequest) {
        launchInScopeWithDefaults(onError = { errorState.value = it }) { fetchRestaurantReviews(request) }
    }
}
