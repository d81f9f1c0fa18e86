/*
 * Models the row kinds a categorized product list can show, each tagged with a ProductViewType so
 * consumers can switch on type rather than on subclass.
 */
package com.branotra.sm.data.product.model

import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.product.CategoryInfo

/**
 * Each subclass passes its fixed view type to this constructor, but because type is a var it can
 * be reassigned after construction.
 */
sealed class CategorizedProductType(var type: ProductViewType) {
    data class Title(val category: CategoryInfo) : CategorizedProductType(ProductViewType.HEADER)

    data class Product(val product: ProductModel) : CategorizedProductType(ProductViewType.PRODUCT)

    data class Recommendation(val recommendation: List<ProductModel>) :
        CategorizedProductType(ProductViewType.RECOMMENDATION)

    data class Edsa(val edsaProduct: EdsaProductsResponse) :
        CategorizedProductType(ProductViewType.EDSA)

    data class HeroProduct(val heroProducts: List<DynamicPagePart>) :
        CategorizedProductType(ProductViewType.HERO_PRODUCT)
}
