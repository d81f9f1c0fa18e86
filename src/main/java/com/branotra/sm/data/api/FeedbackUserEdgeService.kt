/*
 * Declares feedback calls, all of them POST. Three only send data and return NetworkResult<Unit>.
 * sendFeedback and sendOrderFeedback post the same FeedbackRequest type to different paths.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.request.FeedbackProductAdviceRequest
import com.branotra.sm.data.model.request.FeedbackReasonsRequest
import com.branotra.sm.data.model.request.FeedbackRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackUserEdgeService {

    @POST("/user-bff/feedbacks")
    suspend fun sendFeedback(@Body request: FeedbackRequest): NetworkResult<Unit>

    @POST("/user-bff/feedbacks/product-advices")
    suspend fun sendProductAdvice(@Body request: FeedbackProductAdviceRequest): NetworkResult<Unit>

    @POST("/user-bff/feedbacks/orders")
    suspend fun sendOrderFeedback(@Body request: FeedbackRequest): NetworkResult<Unit>

    /**
     * Reasons are fetched with POST so that the FeedbackReasonsRequest can be sent as a body, and
     * the reply is a list of FeedbackReason.
     */
    @POST("/user-bff/feedbacks/reasons")
    suspend fun getReasons(@Body request: FeedbackReasonsRequest): NetworkResult<List<FeedbackReason>>

}
