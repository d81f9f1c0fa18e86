/*
 * Two suspend calls: one sends an empty POST to the privacy-consents path, and the other posts a
 * PulpoARSurveyResponse and receives products as a ProductSearchInfo.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PulpoARSurveyResponse
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import retrofit2.http.Body
import retrofit2.http.POST

interface PulpoARService {
    @POST("/skin-conditions/privacy-consents")
    suspend fun sendUserAcceptedPrivacyConsent(): NetworkResult<Unit>

    @POST("/search/skin-condition-products")
    suspend fun getPulpoARProducts(
        @Body data: PulpoARSurveyResponse,
    ): AppResponse<ProductSearchInfo>
}
