/*
 * Bundles everything a search screen response carries: banners, the result page, metadata and two
 * recommendation blocks, all declared non-null.
 */
package com.branotra.sm.data.model.response.search

import androidx.annotation.Keep
import com.branotra.sm.data.model.response.product.CompanyBasedProductRecommendationInfo
import com.branotra.sm.data.model.response.product.ProductRecommendationInfo
import com.branotra.sm.data.model.response.product.ProductSearchMetaData

/**
 * Gson does not enforce Kotlin non-null types, so a missing key still leaves null in these fields.
 */
@Keep
data class SearchScreen(
    val bannersMap: SearchBannersMap,
    val searchInfo: SearchInfo,
    val metaInfo: ProductSearchMetaData,
    val companyBasedProductRecommendationInfo: CompanyBasedProductRecommendationInfo,
    val productRecommendationInfo: ProductRecommendationInfo
)
