/*
 * Holds one page of recommended store products with its page metadata and a sponsored flag that
 * defaults to false.
 */
package com.branotra.sm.data.model.response.product

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductRecommendationInfo(
    val storeProductInfos: List<StoreProductInfoDisplay>,
    val pageMetaData: PageMetaData,
    val sponsored: Boolean = false
) : Serializable
