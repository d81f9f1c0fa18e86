/*
 * Forwards recommendation requests to RecommendationsService in three styles: an RxJava Single for
 * the product list, a suspending call wrapped by the inherited sendRequest, and plain suspending
 * cart view and click calls.
 */
package com.branotra.sm.data.datasource

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RequestResponseHandlerWithFlow
import com.branotra.sm.data.api.RecommendationsService
import com.branotra.sm.data.model.request.checkout.RecommendationsProductRequest
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay
import io.reactivex.Single

class RecommendationRemoteDataSource(
    private val recommendationsService: RecommendationsService
) : RequestResponseHandlerWithFlow() {

    fun fetchRecommendationProducts(request: RecommendationsProductRequest): Single<AppResponse<List<StoreProductInfoDisplay>>> {
        return recommendationsService.fetchRecommendationProducts(request)
    }

    /**
     * This is the only method wrapped in sendRequest from RequestResponseHandlerWithFlow, so its
     * result type is whatever that helper returns.
     */
    suspend fun fetchRecommendationProduct(request: RecommendationsProductRequest) = sendRequest {
        recommendationsService.fetchRecommendationProduct(request)
    }

    /**
     * The view and click calls return the service result as is, with no wrapping.
     */
    suspend fun viewRecommendationCart(cartId: Long) =
        recommendationsService.viewsRecommendationCart(cartId)

    suspend fun clickRecommendationCart(cartId: Long) =
        recommendationsService.clickRecommendationCart(cartId)
}
