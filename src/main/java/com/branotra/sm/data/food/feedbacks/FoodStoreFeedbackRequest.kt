/*
 * Carries feedback for one order at one store: a free-text comment plus taste, speed and service
 * scores, each paired with its own list of reason strings.
 */
package com.branotra.sm.data.food.feedbacks

data class FoodStoreFeedbackRequest(
    val comment: String,
    val orderId: Long,
    val serviceScore: Int,
    val serviceScoreReasons: List<String>,
    val speedScore: Int,
    val speedScoreReasons: List<String>,
    val storeGroupId: Long,
    val storeId: Long,
    val tasteScore: Int,
    val tasteScoreReasons: List<String>,
)
