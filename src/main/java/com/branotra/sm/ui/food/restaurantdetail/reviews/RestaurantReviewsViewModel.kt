package com.branotra.sm.ui.food.restaurantdetail.reviews

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.feedbacks.RestaurantReviewsResponse

class RestaurantReviewsViewModel(val repository: FoodRepository) : ScreenViewViewModel() {

    /**
     * Separate streams let observers tell a fresh list from an appended page.
     */
    val firstPageReviews = MutableLiveData<RestaurantReviewsResponse>()
    val nextPageReviews = MutableLiveData<RestaurantReviewsResponse>()
}
