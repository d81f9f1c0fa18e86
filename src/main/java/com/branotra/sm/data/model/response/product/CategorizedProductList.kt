/*
 * Pairs category-grouped product lists with the recommendation info returned alongside them.
 */
package com.branotra.sm.data.model.response.product

data class CategorizedProductList(
    val products: List<CategorizedProductListDTO>,
    val recommendationInfo: ProductRecommendationInfo
)
