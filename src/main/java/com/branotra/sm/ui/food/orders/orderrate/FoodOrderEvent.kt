package com.branotra.sm.ui.food.orders.orderrate

import com.branotra.sm.data.food.feedbacks.ScoreReasonsItem

/**
 * What RateFoodOrderFragment observes from RateFoodOrderViewModel: loading, the reason list of one
 * rated aspect, the order shown at the top, and the result of the submit.
 */
sealed class FoodOrderEvent {
    data class Loading(val showLoading: Boolean) : FoodOrderEvent()
    data class ProductsTasteReasonsSuccess(val feedbacks: ReasonFeedbacks) : FoodOrderEvent()
    data class ProductsServiceReasonsSuccess(val feedbacks: ReasonFeedbacks) : FoodOrderEvent()
    data class DeliveryScoreReasonsSuccess(val feedbacks: ReasonFeedbacks) : FoodOrderEvent()
    data class FoodOrderInfo(val orderInfo: RateOrderInfo) : FoodOrderEvent()
    data class SubmitSuccess(val description: String) : FoodOrderEvent()
    data class SubmitError(val errorMessage: String) : FoodOrderEvent()
}

/** The reasons of one rated aspect; scoreId is the store's current score of that aspect. */
data class ReasonFeedbacks(
    val scoreId: Int,
    val scoreReasons: List<ScoreReasonsItem>
)

/** The order as the rate screen shows it; ratingForm is null when the order could not be read. */
data class RateOrderInfo(val ratingForm: RatingForm?)

data class RatingForm(
    val orderDate: String,
    val orderName: String,
    val storeRate: Int,
    val qualityRate: Int,
    val tasteRate: Int,
    val speedRate: Int,
    val productCount: Int,
    val comment: String,
    val price: String?
)

/** Reason types (OrderType names) the screen requests with the server's rates. */
const val OrderDeliveryType = "Delivery"
const val OrderTasteType = "FoodTaste"
const val OrderQualityType = "ProductsService"
