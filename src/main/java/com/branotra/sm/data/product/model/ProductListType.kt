/*
 * Models each row of a product list as a sealed subtype holding its payload; every subtype passes
 * one fixed ProductListViewType tag to the base constructor.
 */
package com.branotra.sm.data.product.model

import android.view.View
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.MayaRecommendationsResponse

/**
 * The type is a var, so it can be reassigned after construction, independently of which subtype
 * holds it.
 */
sealed class ProductListType(var type: ProductListViewType) {
    data class Header(val views: List<View>): ProductListType(ProductListViewType.HEADER)
    data class Product(val product: ProductModel) : ProductListType(ProductListViewType.PRODUCT)
    data class MayaRecommendation(val data: MayaRecommendationsResponse): ProductListType(ProductListViewType.MAYA_RECOMMENDATION)
    data class HeroList(val data: List<DynamicPagePart>): ProductListType(ProductListViewType.HERO_LIST)
    data class Footer(val views: List<View>): ProductListType(ProductListViewType.FOOTER)
    data object Loading : ProductListType(ProductListViewType.LOADING)
}
