/*
 * Loads recommended products from the repository and converts them into ProductModel items tagged
 * RECOMMENDED, optionally combined with the caller's cart info.
 */
package com.branotra.sm.data.home.domain

import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.repository.RecommendProductsRepository

class RecommendProductsUseCase(
    private val recommendProductsRepository: RecommendProductsRepository
) {

    data class Params(
        val cartInfo: CartInfo?
    )

    suspend fun execute(params: Params?): List<ProductModel> {
        val productsResponse =
            recommendProductsRepository.getRecommendProducts()

        /**
         * A null Params or a null cartInfo both reach the converter as null cart info. The
         * repository fetch never uses params.
         */
        return ProductConverter.convertToProductModels(
            productsResponse,
            params?.cartInfo,
            ProductListItemType.RECOMMENDED
        )
    }
}
