/*
 * Loads the products of a parent category together with the current cart and combines them into
 * one CategorizedProductsResponse. The category request and the cart request run as two Singles
 * joined by zip, so both results are needed before anything is built. The combined response then
 * passes through a second step that may call the recommendations repository and attach its
 * products. Product ids gathered while building the response are what that second step sends.
 */
package com.branotra.sm.data.product.domain

import com.branotra.sm.data.SingleUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.request.checkout.RecommendationsProductRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.CategorizedProductList
import com.branotra.sm.data.product.model.CategorizedProductsResponse
import com.branotra.sm.data.product.model.EdsaProductsResponse
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.repository.RecommendationsRepository
import io.reactivex.Single
import logging.Logger2

class GetCategorizedProductsUseCase(
    private val productRepository: ProductRepository,
    private val recommendationsRepository: RecommendationsRepository,
    private val getCartUseCase: GetCartUseCase
) : SingleUseCase<GetCategorizedProductsUseCase.Params, CategorizedProductsResponse>() {

    /**
     * When params is present, the function returns from inside the also block. Only a null params
     * falls through to the elvis, which logs, and then to the null return.
     */
    override fun execute(params: Params?): Single<CategorizedProductsResponse>? {
        params?.also { p ->
            val byParentCategoryId: Single<CategorizedProductList> =
                productRepository.getByParentCategoryId(p.parentCategoryId)

            val cartInfo: Single<CartInfo> = getCartUseCase.execute()

            // If either source Single fails, zip fails and the recommendations step is never
            // reached.
            return Single.zip(byParentCategoryId, cartInfo) { categorizedProductList, cartInfo ->
                buildCategorizedResponse(categorizedProductList, cartInfo)
            }
                .flatMap { response ->
                    fetchRecommendedProducts(p, response)
                }
        } ?: Logger2.error("Params can't be null!")
        return null
    }

    data class Params(
        val parentCategoryId: Long,
        val categoryPrettyName: String?,
    )

    companion object {
        /**
         * The name is tested with contains, so this text may appear anywhere in
         * categoryPrettyName, not only at its start.
         */
        private const val CATEGORY_LAST_ORDERS_PRETTY_NAME_PREFIX = "son-siparislerim"
        /**
         * Caps how many product ids buildCategorizedResponse keeps for the recommendations
         * request.
         */
        private const val RECOMMENDATION_PRODUCT_IDS_LIMIT = 20

        // Only the last-orders category gets recommended products attached
        private fun GetCategorizedProductsUseCase.fetchRecommendedProducts(
            params: Params,
            response: CategorizedProductsResponse,
        ): Single<CategorizedProductsResponse> = params.categoryPrettyName?.let { prettyName ->
            if (!prettyName.contains(CATEGORY_LAST_ORDERS_PRETTY_NAME_PREFIX)) return@let Single.just(response)

            // productIds here is the capped list from buildCategorizedResponse, so at most 20 ids
            // are sent.
            val recommendationsProductRequest = RecommendationsProductRequest(
                source = "REGULAR",
                context = "CUSTOM_CATEGORY_RECOMMENDATION",
                productIds = response.productIds,
            )
            // The cart from the first step is passed along. The result goes into a copy of the
            // response, and an error here fails the whole chain.
            recommendationsRepository.getRecommendationsProduct(
                recommendationsProductRequest,
                response.cartInfo
            )
                .map { response.copy(recommendationsProducts = it) }
        } ?: Single.just(response)

        /**
         * Pure mapping step: it converts the category groups and the EDSA recommendation block
         * using the same cartInfo, and makes no calls to repositories.
         */
        private fun buildCategorizedResponse(
            categorizedProductList: CategorizedProductList,
            cartInfo: CartInfo
        ): CategorizedProductsResponse {
            val categorizedProducts =
                ProductConverter.convertToCategorizedProductModels(categorizedProductList.products, cartInfo)

            val edsaProductModels =
                ProductConverter.convertToProductModels(
                    categorizedProductList.recommendationInfo.storeProductInfos,
                    cartInfo,
                    ProductListItemType.EDSA
                )
            val edsaProductsResponse = EdsaProductsResponse(
                edsaProducts = ArrayList(edsaProductModels),
                metaData = categorizedProductList.recommendationInfo.pageMetaData
            )
            // Ids are flattened in category order and then truncated. For example, groups of 15
            // and 10 products give all 15 from the first group and the first 5 from the second.
            // Groups with null storeProductInfos add nothing.
            val productIds = categorizedProductList.products
                .flatMap { it.storeProductInfos.orEmpty() }
                .map { it.id }
                .take(RECOMMENDATION_PRODUCT_IDS_LIMIT)

            // recommendationsProducts starts empty and is only filled by fetchRecommendedProducts.
            val response = CategorizedProductsResponse(
                categorizedProducts,
                edsaProductsResponse,
                cartInfo,
                ArrayList(productIds),
                emptyList()
            )
            return response
        }
    }

}
