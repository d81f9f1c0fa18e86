/*
 * Loads recommended carts and recommended products from ProductService and unwraps each response
 * with getDataOrThrow, so callers receive the lists themselves.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.ProductService
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay
import com.branotra.sm.util.ext.getDataOrThrow

class RecommendProductsRepository(private val productService: ProductService) {

    suspend fun getRecommendCarts(): List<RecommendationConceptCart> =
        productService.recommendCarts().getDataOrThrow()

    suspend fun getRecommendProducts(): List<StoreProductInfoDisplay> =
        productService.recommendProducts().getDataOrThrow()
}
