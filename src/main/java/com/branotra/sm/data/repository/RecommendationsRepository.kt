/*
 * Turns recommendation calls from the remote data source into product models tagged RECOMMENDED,
 * passing the caller's cart info into the conversion, and forwards the click and view tracking
 * calls for recommendation carts unchanged. Both product methods return flows whose mapping runs
 * only when they are collected; they differ in how each response is unwrapped.
 */
package com.branotra.sm.data.repository

import com.haroldadmin.cnradapter.NetworkResponse
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.datasource.RecommendationRemoteDataSource
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.request.checkout.RecommendationsProductRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.cart.CartInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RecommendationsRepository(private val recommendationRemoteDataSource: RecommendationRemoteDataSource) {

    /**
     * Reads data straight off each emitted response; cartInfo may be null and is handed to the
     * converter as is.
     */
    fun getRecommendationsProduct(
        request: RecommendationsProductRequest,
        cartInfo: CartInfo?
    ) = recommendationRemoteDataSource
        .fetchRecommendationProducts(request)
        .map { response ->
            ProductConverter.convertToProductModels(
                response.data,
                cartInfo,
                ProductListItemType.RECOMMENDED,
            )
        }

    /**
     * Each emission is cast to NetworkResponse.Success, so any other emitted response makes
     * collection fail with a ClassCastException instead of producing a list.
     */
    suspend fun getRecommendationsProducts(
        request: RecommendationsProductRequest,
        cartInfo: CartInfo?
    ): Flow<List<ProductModel>?> = recommendationRemoteDataSource
        .fetchRecommendationProduct(request)
        .map { response ->
            // Only successful responses are expected here
            ProductConverter.convertToProductModels(
                (response as NetworkResponse.Success).body.data,
                cartInfo,
                ProductListItemType.RECOMMENDED,
            )
        }

    /**
     * Click and view events return the data source's AppResponse without inspecting it, so the
     * caller decides what a failure means.
     */
    suspend fun clickRecommendationCart(cartId: Long): AppResponse<ReferrerEventIdResponse> =
        recommendationRemoteDataSource.clickRecommendationCart(cartId)

    suspend fun viewRecommendationCart(cartId: Long): AppResponse<ReferrerEventIdResponse> =
        recommendationRemoteDataSource.viewRecommendationCart(cartId)
}
