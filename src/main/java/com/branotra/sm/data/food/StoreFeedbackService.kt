/*
 * Declares the Retrofit endpoints for restaurant reviews, posting store feedback and loading score
 * reasons, with every result wrapped in NetworkResult. Each path starts with a slash, so Retrofit
 * resolves it from the host root and drops any path on the base URL.
 */
package com.branotra.sm.data.food

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.feedbacks.FoodStoreFeedbackRequest
import com.branotra.sm.data.food.feedbacks.RestaurantReviewsRequest
import com.branotra.sm.data.food.feedbacks.RestaurantReviewsResponse
import com.branotra.sm.data.food.feedbacks.ScoreReasons
import com.branotra.sm.data.food.feedbacks.ScoreReasonsModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface StoreFeedbackService {

    /**
     * The reviews payload type is nullable inside the NetworkResult wrapper.
     */
    @POST("/user-bff/store-feedbacks/stores")
    suspend fun getRestaurantReviews(@Body request: RestaurantReviewsRequest?): NetworkResult<RestaurantReviewsResponse?>

    @POST("/user-bff/store-feedbacks")
    suspend fun postStoreFeedback(@Body request: FoodStoreFeedbackRequest): NetworkResult<ScoreReasonsModel>

    /**
     * The store id fills the path, so 7 calls /user-bff/store-feedbacks/stores/7/score-reasons.
     */
    @POST("/user-bff/store-feedbacks/stores/{storeId}/score-reasons")
    suspend fun getScoreReasonsForRate(@Path("storeId") storeId: Long): NetworkResult<ScoreReasons>
}
