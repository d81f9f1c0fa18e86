/*
 * Models the different ways the app asks for a paged product list, as a sealed hierarchy of query
 * objects. Each subclass gets its inputs from a companion `from` factory that fills the shared
 * mutable fields. In getProducts it turns those fields into one ProductRepository call for the
 * requested page. Callers can still reassign filteredAggregations or sortOrder before each call,
 * because all fields are `var`. Screen-style results from getByPrettyName pass through
 * convertProductScreenResponse so that every subclass returns AppResponse<ProductSearchInfo>, and
 * several calls pass a fixed page size of 20.
 */
package com.branotra.sm.data.model.response.product

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.response.Brand
import com.branotra.sm.data.model.response.campaign.BaseCampaign
import com.branotra.sm.data.model.response.campaign.CampaignLinkType
import com.branotra.sm.data.model.response.campaign.ShoppingListCampaign
import com.branotra.sm.data.model.response.search.SearchScreen
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.util.ext.dataOrThrow
import com.branotra.sm.util.ext.orZeroLong

sealed class Criterion {
    /**
     * These fields are shared by every subclass, but each subclass reads only some of them:
     * campaign only in CampaignCriterion, shoppingListInfo only in ShoppingListCriterion, and
     * brand only in the two brand criteria.
     */
    var campaign: BaseCampaign? = null
    var shoppingListInfo: ShoppingListInfo? = null
    var categoryId: Long? = null
    var filteredAggregations: HashMap<String, String>? = null
    var sortOrder: String? = null
    var prettyName: String? = null
    var brand: Brand? = null
    /**
     * A null page is passed straight through by most subclasses, but the external branch of
     * ShoppingListCriterion applies `!!` to it and throws on null.
     */
    abstract suspend fun getProducts(
        page: Int?,
        productRepository: ProductRepository
    ): AppResponse<ProductSearchInfo>

    /**
     * Unwraps the screen with dataOrThrow, so the conversion only goes on when that call yields
     * data. It then flattens searchInfo's page count, hit count, products, aggregation groups and
     * sort criteria, together with banners, meta and both recommendation blocks, into
     * ProductSearchInfo.from.
     */
    fun convertProductScreenResponse(response: AppResponse<SearchScreen>): AppResponse<ProductSearchInfo> {
        val screen = response.dataOrThrow()
        val data = ProductSearchInfo.from(
            screen.bannersMap,
            screen.searchInfo.pageCount,
            screen.searchInfo.hitCount,
            screen.searchInfo.storeProductInfos,
            screen.searchInfo.aggregationGroups,
            screen.searchInfo.sortCriteria,
            screen.metaInfo,
            screen.productRecommendationInfo,
            screen.companyBasedProductRecommendationInfo
        )
        // Rebuilds the response around the new data while copying the success flag, error code,
        // title, detail and violations from the original, so callers see the same outcome as the
        // screen call.
        return AppResponse(
            response.successful,
            response.errorCode,
            response.errorTitle,
            response.errorDetail,
            response.violations, data
        )
    }

    class ShoppingListCriterion : Criterion() {
        /**
         * Chooses between the external and internal shopping-list endpoints in getProducts; it
         * stays false unless the three-argument factory sets it.
         */
        var isExternal: Boolean = false;

        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            // The external path turns a missing list or id into 0 via orZeroLong and forces page
            // to be non-null. The internal path passes the nullable id and page unchanged. Both
            // paths request 20 items.
            return if (isExternal) productRepository.getExternalShoppingList(
                shoppingListInfo?.id.orZeroLong(), page!!, 20,
                filteredAggregations,
                sortOrder, categoryId = categoryId
            ) else productRepository.getByShoppingListId(
                shoppingListInfo?.id, categoryId, page, 20,
                filteredAggregations,
                sortOrder
            )
        }

        companion object {
            /**
             * Leaves isExternal false and returns the base Criterion type; the overload below also
             * sets isExternal and returns the concrete type.
             */
            fun from(shoppingListInfo: ShoppingListInfo?, categoryId: Long?): Criterion {
                val returnValue = ShoppingListCriterion()
                returnValue.shoppingListInfo = shoppingListInfo
                returnValue.categoryId = categoryId
                return returnValue
            }

            fun from(
                shoppingListInfo: ShoppingListInfo?,
                categoryId: Long?,
                isExternal: Boolean
            ): ShoppingListCriterion {
                val criterion = ShoppingListCriterion()
                criterion.shoppingListInfo = shoppingListInfo
                criterion.categoryId = categoryId
                criterion.isExternal = isExternal
                return criterion
            }
        }
    }

    class FavoriteProductsCriterion : Criterion() {
        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            return productRepository.getFavoriteProducts(page, filteredAggregations, sortOrder)
        }
    }

    /**
     * Only the null-ness of colored is used, through isColored; categoryName is kept for callers
     * and not read in getProducts.
     */
    class CategoryCriterion(val categoryName: String? = null, val colored: String? = null) :
        Criterion() {
        val isColored: Boolean
        /**
         * Only from(Long?, String?) assigns this, so in the other factories the prettyName path
         * sends a null category filter.
         */
        var subCategoryIdForFilter: Long? = null;

        init {
            this.isColored = colored != null
        }

        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            // prettyName picks the endpoint. When it is null, the plain category search uses
            // categoryId. Otherwise the screen endpoint filters by subCategoryIdForFilter, not by
            // categoryId. For example, from(categoryInfo) with id 5 and a prettyName calls
            // getByPrettyName with a null category filter, and the id 5 is not used.
            return when (prettyName) {
                null -> productRepository.getByCategoryId(
                    categoryId,
                    page,
                    filteredAggregations,
                    sortOrder
                )
                else -> convertProductScreenResponse(
                    productRepository.getByPrettyName(
                        prettyName, page,
                        filteredAggregations, sortOrder, categoryId = subCategoryIdForFilter
                    )
                )
            }
        }

        companion object {
            /**
             * A null categoryInfo leaves both categoryId and prettyName null, which leads to
             * getByCategoryId(null, ...).
             */
            fun from(categoryInfo: CategoryInfo?): CategoryCriterion {
                val categoryCriterion = CategoryCriterion()
                categoryCriterion.categoryId = categoryInfo?.id
                categoryCriterion.prettyName = categoryInfo?.prettyName
                return categoryCriterion
            }

            fun from(categoryId: Long?): CategoryCriterion {
                val categoryCriterion = CategoryCriterion()
                categoryCriterion.categoryId = categoryId
                return categoryCriterion
            }

            /**
             * Name and color come from category.data, so isColored is true only when that data
             * carries a non-null color.
             */
            fun from(category: Category): CategoryCriterion {
                val categoryCriterion =
                    CategoryCriterion(category.data?.name, category.data?.color)
                categoryCriterion.categoryId = category.data?.id
                categoryCriterion.prettyName = category.data?.prettyName
                return categoryCriterion
            }
            /**
             * Puts the same id into both categoryId and subCategoryIdForFilter, so it applies
             * whichever path prettyName selects: the filter when prettyName is set, the plain
             * category search when it is null.
             */
            fun from(categoryId: Long?, prettyName: String?): Criterion {
                val categoryCriterion =  CategoryCriterion()
                categoryCriterion.subCategoryIdForFilter=categoryId
                categoryCriterion.categoryId=categoryId
                categoryCriterion.prettyName=prettyName
                return categoryCriterion
            }
        }

    }

    class BrandProductsCriterion : Criterion() {
        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            // Passes the possibly null brand id with a page size of 20; categoryId is null unless
            // the factory was given one.
            return productRepository.getByShoppingListBrandId(
                brand?.id, categoryId = categoryId, page = page, pageSize = 20,
                filteredAggregationsParam = filteredAggregations, sortOrder = sortOrder
            )
        }

        companion object {
            fun from(brand: Brand?, categoryId: Long?): BrandProductsCriterion {
                val criterion = BrandProductsCriterion()
                criterion.brand = brand
                criterion.categoryId = categoryId
                return criterion
            }
        }
    }

    class BunchOfHealthyLifeCriterion : Criterion() {
        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            // Both branches call getByPrettyName. The null branch leaves out the categoryId
            // argument, so the repository's default for that parameter applies instead of an
            // explicit null.
            return when (categoryId) {
                null -> convertProductScreenResponse(
                    productRepository.getByPrettyName(
                        prettyName, page,
                        filteredAggregations, sortOrder
                    )
                )
                else -> convertProductScreenResponse(
                    productRepository.getByPrettyName(
                        prettyName, page,
                        filteredAggregations, sortOrder, categoryId = categoryId
                    )
                )
            }


        }

        companion object {
            fun from(prettyName: String?, categoryId: Long?): BunchOfHealthyLifeCriterion {
                val categoryCriterion = BunchOfHealthyLifeCriterion()
                categoryCriterion.prettyName = prettyName
                categoryCriterion.categoryId = categoryId
                return categoryCriterion
            }
        }
    }

    /**
     * Uses the same branching as BunchOfHealthyLifeCriterion; the only difference is that its
     * factory needs a non-null prettyName.
     */
    class HealthyLifeProductsCriterion : Criterion() {
        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            return when (categoryId) {
                null -> convertProductScreenResponse(
                    productRepository.getByPrettyName(
                        prettyName, page,
                        filteredAggregations, sortOrder
                    )
                )
                else -> convertProductScreenResponse(
                    productRepository.getByPrettyName(
                        prettyName, page,
                        filteredAggregations, sortOrder, categoryId = categoryId
                    )
                )
            }


        }

        companion object {
            /**
             * prettyName is non-null here, unlike in BunchOfHealthyLifeCriterion.from.
             */
            fun from(prettyName: String, categoryId: Long?): HealthyLifeProductsCriterion {
                val categoryCriterion = HealthyLifeProductsCriterion()
                categoryCriterion.prettyName = prettyName
                categoryCriterion.categoryId = categoryId
                return categoryCriterion
            }
        }
    }

    class SuggestionProductsCriterion : Criterion() {
        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            // apply returns the same response object after changing its data in place. When data
            // is null, the response passes through unchanged.
            return productRepository.getByCategoryId(
                categoryId,
                page,
                filteredAggregations,
                sortOrder
            ).apply {
                // Suggestions are listed from the recommendation block instead of the plain search hits
                data?.let { it.storeProductInfos = it.productRecommendationInfo.storeProductInfos }
            }
        }

        companion object {
            /**
             * categoryId must be non-null here because the request is keyed only on it.
             */
            fun from(categoryId: Long): Criterion {
                val suggestionProductsCriterion = SuggestionProductsCriterion()
                suggestionProductsCriterion.categoryId = categoryId
                return suggestionProductsCriterion
            }
        }

    }

    class CampaignCriterion : Criterion() {
        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            // The cast assumes that a SHOPPING_LIST link type always comes with a
            // ShoppingListCampaign. A null campaign gives a null linkType and falls to the
            // discount-type branch with a null discountTypeId.
            return if (campaign?.linkType == CampaignLinkType.SHOPPING_LIST) {
                val shoppingListCampaign = campaign as ShoppingListCampaign
                productRepository.getByShoppingListId(
                    shoppingListCampaign.shoppingList?.id, categoryId = categoryId,
                    page, 20, filteredAggregationsParam = filteredAggregations, sortOrder = sortOrder
                )
            } else {
                // categoryId is passed here in third position, after page, unlike in the
                // shopping-list call above.
                productRepository.getProductsByDiscountType(
                    campaign?.discountTypeId, page, categoryId, filteredAggregations, sortOrder
                )
            }
        }

        companion object {
            fun from(campaign: BaseCampaign?, categoryId: Long?): CampaignCriterion {
                val returnValue = CampaignCriterion()
                returnValue.campaign = campaign
                returnValue.categoryId = categoryId
                return returnValue
            }
        }

    }

    class SearchCriterion : Criterion() {
        /**
         * Defaults to an empty string, but the factory can overwrite it with null, which is then
         * passed to searchProduct as is.
         */
        var query: String? = ""
        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            return productRepository.searchProduct(query, page, filteredAggregations, sortOrder)
        }

        companion object {
            /**
             * Sets only the query and filters; sortOrder stays null until a caller assigns it.
             */
            fun from(query: String?, filterAggregation: HashMap<String, String>?): SearchCriterion =
                SearchCriterion().also {
                    it.query = query
                    it.filteredAggregations = filterAggregation
                }
        }
    }

    class SearchWithCategoryCriterion : Criterion() {
        /**
         * label is not read by getProducts; it is only carried alongside the query.
         */
        var query: String = ""
        var label: String = ""
        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            return productRepository.searchProductWithCategory(
                query,
                categoryId,
                page,
                filteredAggregations,
                sortOrder
            )
        }

        companion object {
            /**
             * categoryId is non-null here, so the search is always scoped to a category.
             */
            fun from(
                query: String,
                categoryId: Long,
                filterAggregation: HashMap<String, String>?,
                label: String
            ): SearchWithCategoryCriterion =
                SearchWithCategoryCriterion().also {
                    it.query = query
                    it.filteredAggregations = filterAggregation
                    it.categoryId = categoryId
                    it.label = label
                }
        }
    }

    class BrandProductForTazedirektCriterio : Criterion() {
        override suspend fun getProducts(
            page: Int?,
            productRepository: ProductRepository
        ): AppResponse<ProductSearchInfo> {
            // Unlike BrandProductsCriterion, this calls getByBrandId. The factory never sets
            // categoryId, so it stays null unless a caller assigns it afterwards.
            return productRepository.getByBrandId(
                brand?.id,
                categoryId,
                page,
                20,
                filteredAggregations,
                sortOrder
            )
        }

        companion object {
            /**
             * Needs a non-null brand, yet getProducts still reads brand through a safe call
             * because the field itself is nullable.
             */
            fun from(brand: Brand): BrandProductForTazedirektCriterio =
                BrandProductForTazedirektCriterio().also {
                    it.brand = brand
                }
        }
    }
}
