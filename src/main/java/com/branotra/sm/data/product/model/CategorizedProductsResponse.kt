/*
 * Bundles categorized product lists with the Edsa block, optional cart info, product ids and
 * recommended products.
 */
package com.branotra.sm.data.product.model

import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.cart.CartInfo

data class CategorizedProductsResponse(
    val categorizedProducts: List<CategorizedProducts>,
    val edsaInfo: EdsaProductsResponse,
    val cartInfo: CartInfo?,
    val productIds: List<Long>,
    val recommendationsProducts: List<ProductModel>
)
