/*
 * Forwards feedback reason lookups, general and order feedback, and product advice to
 * FeedbackUserEdgeService as suspend calls. The companion holds reason-type string constants and a
 * nullable instance field that clear resets.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.FeedbackUserEdgeService
import com.branotra.sm.data.model.request.FeedbackProductAdviceRequest
import com.branotra.sm.data.model.request.FeedbackReasonsRequest
import com.branotra.sm.data.model.request.FeedbackRequest

class FeedbackRepository(private val feedbackUserEdgeService: FeedbackUserEdgeService) {

    suspend fun getReasons(request: FeedbackReasonsRequest) = feedbackUserEdgeService.getReasons(request)

    suspend fun sendFeedback(request: FeedbackRequest) = feedbackUserEdgeService.sendFeedback(request)

    /**
     * Takes the same FeedbackRequest as sendFeedback but calls a separate service method.
     */
    suspend fun sendOrderFeedback(request: FeedbackRequest) = feedbackUserEdgeService.sendOrderFeedback(request)

    suspend fun sendProductAdvice(request: FeedbackProductAdviceRequest) =
        feedbackUserEdgeService.sendProductAdvice(request)

    companion object {
        const val REASON_ORDER_DETAIL: String = "ORDER_DETAIL"
        const val REASON_ORDER_SCORE: String = "ORDER_SCORE"
        const val REASON_DELIVERY_SCORE: String = "DELIVERY_SCORE"
        const val REASON_DEFAULT: String = "DEFAULT"
        private var instance: FeedbackRepository? = null

        // @JvmStatic lets Java code call FeedbackRepository.clear() directly instead of going
        // through Companion.
        @JvmStatic
        fun clear() {
            instance = null
        }
    }
}
