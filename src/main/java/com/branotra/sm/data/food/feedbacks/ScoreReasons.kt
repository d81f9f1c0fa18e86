/*
 * Bundles a store's name, logo path and group id with its overall, speed, taste and service
 * ratings; only speed, taste and service carry lists of reason items, while the overall rating has
 * none.
 */
package com.branotra.sm.data.food.feedbacks

import com.branotra.sm.data.food.restaurantdetail.RatingModel

data class ScoreReasons(
    val storeName: String,
    val logoPath: String,
    val storeGroupId: Long,
    val overallScore: RatingModel,
    val speedScore: RatingModel,
    val tasteScore: RatingModel,
    val serviceScore: RatingModel,
    val serviceScoreReasons: List<ScoreReasonsItem>,
    val speedScoreReasons: List<ScoreReasonsItem>,
    val tasteScoreReasons: List<ScoreReasonsItem>
)
