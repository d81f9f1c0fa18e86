/*
 * Declares two forms of the same product-recommendation POST and two reports for a recommendation
 * cart, each of which sends the cart id as a query parameter.
 */
package com.branotra.sm.data.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.request.checkout.RecommendationsProductRequest
import com.branotra.sm.data.model.response.ErrorResponse
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface RecommendationsService {

    /**
     * HTTP and network failures arrive as the Single's error.
     */
    @POST("/recommendations/products")
    fun fetchRecommendationProducts(@Body request: RecommendationsProductRequest): Single<AppResponse<List<StoreProductInfoDisplay>>>

    /**
     * Wrapped in NetworkResponse, so error bodies parse into ErrorResponse and failures are
     * returned as values rather than thrown.
     */
    @POST("/recommendations/products")
    suspend fun fetchRecommendationProduct(@Body request: RecommendationsProductRequest): NetworkResponse<AppResponse<List<StoreProductInfoDisplay>>, ErrorResponse>

    /**
     * cartId is a non-null Long, so the parameter is always sent.
     */
    @POST("recommendation-carts/clicks")
    suspend fun clickRecommendationCart(@Query("cartId") cartId: Long): AppResponse<ReferrerEventIdResponse>

    @POST("recommendation-carts/views")
    suspend fun viewsRecommendationCart(@Query("cartId") cartId: Long): AppResponse<ReferrerEventIdResponse>
}
