/*
 * Posts a store feedback request through the food repository and then emits submitEvent; if the
 * post throws, the emit is skipped.
 */
package com.branotra.sm.ui.food.orders.orderrate

import com.branotra.sm.data.food.feedbacks.FoodStoreFeedbackRequest

class PostFeedbackAction(
    private val viewModel: RateFoodOrderViewModel,
    private val requestModel: FoodStoreFeedbackRequest,
) {
    suspend operator fun invoke() {
        viewModel.foodRepository.postStoreFeedback(requestModel)
        viewModel.submitEvent.emit()
    }
}
