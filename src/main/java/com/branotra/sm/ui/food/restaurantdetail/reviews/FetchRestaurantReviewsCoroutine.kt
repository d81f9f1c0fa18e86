/*
 * Fetches one page of restaurant reviews through the view model's repository and unwraps the
 * network result. It then publishes the response to one of two LiveData fields, chosen by the
 * request offset, so observers can tell a fresh list from an added page.
 */
package com.branotra.sm.ui.food.restaurantdetail.reviews

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.feedbacks.RestaurantReviewsRequest
import com.branotra.sm.data.food.feedbacks.RestaurantReviewsResponse

suspend fun RestaurantReviewsViewModel.fetchRestaurantReviews(request: RestaurantReviewsRequest) {

    val response = repository.getRestaurantReviews(request)

    val restaurantReviewsResponse: RestaurantReviewsResponse = NetworkResult.getOrThrow(response)

    // The first page replaces the list, later pages are appended
    if (request.offset == 0) {
        firstPageReviews.value = restaurantReviewsResponse
    } else {
        nextPageReviews.value = restaurantReviewsResponse
    }
}
