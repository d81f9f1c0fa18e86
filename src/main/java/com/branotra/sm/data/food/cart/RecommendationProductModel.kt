/*
 * Gson builds one recommended store product entry from JSON, together with its sponsored and
 * has-option flags.
 */
package com.branotra.sm.data.food.cart

import com.branotra.sm.data.model.response.product.StoreProductDetailInfo
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * logoUrl and color have no annotation, so Gson reads them under their own field names.
 */
data class RecommendationProductModel(
    @field:JsonKey("storeProductInfoDTO")
    val recommendationProduct: StoreProductDetailInfo,
    @field:JsonKey("sponsored")
    val isProductSponsored: Boolean = false,
    @field:JsonKey("hasOption")
    val isProductHasOption: Boolean = false,
    val logoUrl: String? = null,
    val color: String? = null
)
