/*
 * Holds one page of store feedbacks, any entry of which may be null, plus a total count that may
 * also be null.
 */
package com.branotra.sm.data.food.feedbacks

data class RestaurantReviewsResponse(
    val storeFeedbacks: List<StoreFeedback?>,
    val totalFeedbackCount: Int?
)
