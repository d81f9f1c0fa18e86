/*
 * Serializable bundle of recommended store products with non-null page metadata; the company, base
 * URL, placeholder and sponsored flag may be null.
 */
package com.branotra.sm.data.model.response.product

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PostSearchRecommendationInfo(
    val storeProductInfos: List<StoreProductInfoDisplay>,
    val pageMetaData: PageMetaData,
    val company: CompanyBasedProductRecommendationInfo.Company?,
    val baseUrl: String?,
    val placeholder: CompanyBasedProductRecommendationInfo.PlaceHolder?,
    val sponsored: Boolean?
) : Serializable
