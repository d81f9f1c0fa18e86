/*
 * Declares Retrofit endpoints that fetch feedback reasons by category and post general, order,
 * region-demand and product-advice feedback. Every call returns an RxJava Single wrapping
 * AppResponse.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.request.FeedbackProductAdviceRequest
import com.branotra.sm.data.model.request.FeedbackRequest
import com.branotra.sm.data.model.request.RegionRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedbackService {

    /**
     * Without a leading slash this path is appended to the base URL's path, unlike the
     * slash-prefixed paths below.
     */
    @GET("feedback")
    fun getReasons(@Query("category") category: String?): Single<AppResponse<List<FeedbackReason>>>

    @POST("feedback")
    fun sendFeedback(@Body request: FeedbackRequest): Single<AppResponse<Any>>

    /**
     * Reuses FeedbackRequest, with the order identified only through the path.
     */
    @POST("/feedback/order/{orderId}")
    fun sendOrderFeedback(
        @Path("orderId") orderId: Long?,
        @Body request: FeedbackRequest
    ): Single<AppResponse<Any>>

    @POST("feedback/store-demand")
    fun demandRegion(@Body regionDemandRequest: RegionRequest): Single<AppResponse<Any>>

    @POST("/feedback/product-advice")
    fun sendProductAdvice(@Body request: FeedbackProductAdviceRequest): Single<AppResponse<Any>>
}
