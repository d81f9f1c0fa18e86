/*
 * Serializable, shrink-kept response model that pairs a page of store product displays and its
 * paging data with an optional company, URLs, placeholder position, context and label.
 */
package com.branotra.sm.data.model.response.product

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CompanyBasedProductRecommendationInfo(
    val storeProductInfos: List<StoreProductInfoDisplay>,
    val pageMetaData: PageMetaData,
    val company: Company?,
    val baseUrl: String?,
    val redirectUrl: String?,
    val placeholder: PlaceHolder?,
    val context: String?,
    val label: String?,
) : Serializable {
    @Keep
    enum class PlaceHolder { TOP, BOTTOM }

    @Keep
    enum class Company { SANALMARKET, HEMEN, ELEKTRONIK, KURBAN }
}
