/*
 * Exposes product, brand, shopping-list, keyword and search queries from ProductService in two
 * styles. Non-suspend functions return the service result, some chained through
 * buildSingleOperator and, for the barcode and parent-category lookups, through checkResultSingle
 * with the search error handler first. Suspend functions return AppResponse values directly, after
 * replacing a missing filter map with an empty one. Only the single-argument getByPrettyName
 * reshapes data, mapping each SearchScreen response into ProductSearchInfo. The class holds no
 * state beyond its two constructor dependencies.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.api.ProductService
import com.branotra.sm.data.model.request.OptionsRequest
import com.branotra.sm.data.model.request.SelectedOptionRequest
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay
import com.branotra.sm.data.model.response.search.SearchScreen
import com.branotra.sm.data.search.SearchErrorHandler
import com.branotra.sm.util.ext.buildSingleOperator
import com.branotra.sm.util.ext.checkResultSingle
import com.branotra.sm.util.ext.dataOrThrow

import io.reactivex.Observable
import io.reactivex.Single

/**
 * errorHandler is used only by the checkResultSingle steps of getProductByBarcode and
 * getByParentCategoryId; every other method talks to productService alone.
 */
class ProductRepository(
    private val productService: ProductService,
    private val errorHandler: SearchErrorHandler,
) {

    /**
     * Keeps the status and error fields of the search-screen response and rebuilds only the
     * payload. Banners, metadata and both recommendation infos come from the top level of
     * SearchScreen, while page count, hit count, products, aggregation groups and sort criteria
     * come from its nested searchInfo.
     */
    private fun convertProductScreenResponse(response: AppResponse<SearchScreen>): AppResponse<ProductSearchInfo> {
        // Runs first, so nothing is built unless the payload unwraps; inside the RxJava map of
        // getByPrettyName, any exception thrown here reaches subscribers as an onError signal
        // rather than an item.
        val data = response.dataOrThrow()

        return AppResponse(
            successful = response.successful,
            errorCode = response.errorCode,
            errorTitle = response.errorTitle,
            errorDetail = response.errorDetail,
            violations = response.violations,
            data = ProductSearchInfo.from(
                bannersMap = data.bannersMap,
                pageCount = data.searchInfo.pageCount,
                hitCount = data.searchInfo.hitCount,
                storeProductInfoDisplays = data.searchInfo.storeProductInfos,
                aggregationGroups = data.searchInfo.aggregationGroups,
                sortCriteria = data.searchInfo.sortCriteria,
                metaInfo = data.metaInfo,
                productRecommendationInfo = data.productRecommendationInfo,
                companyBasedProductRecommendationInfo = data.companyBasedProductRecommendationInfo
            ),
        )
    }

    /**
     * getProductById, getShoppingLists, getProductVariantByOptions and getProductOptions hand back
     * the service result untouched, with no buildSingleOperator step.
     */
    fun getProductById(id: Long?) = productService.getProductById(id)

    fun getShoppingLists(placeholder: String?) = productService.getShoppingLists(placeholder)

    fun getShoppingListById(id: Long?) = productService.getShoppingListById(id)
        .buildSingleOperator()

    /**
     * The service response is returned unchanged; the null-to-empty filter rule below is repeated
     * in each suspend method of this class that takes filteredAggregationsParam.
     */
    suspend fun getByBrandId(
        brandId: Long?,
        categoryId: Long?,
        page: Int?,
        pageSize: Int?,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?
    ): AppResponse<ProductSearchInfo> {
        // A null map becomes a new empty HashMap, so the service always receives a non-null map; a
        // non-null map is the caller's own instance, not a copy. Example: null is sent as {},
        // while {"k": "v"} is sent as given.
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.getByBrandId(
            brandId,
            categoryId,
            page,
            pageSize,
            filteredAggregations,
            sortOrder
        )
    }

    suspend fun getByShoppingListBrandId(
        brandId: Long?,
        categoryId: Long?,
        page: Int?,
        pageSize: Int?,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?
    ): AppResponse<ProductSearchInfo> {
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.getByShoppingListBrandId(
            brandId,
            categoryId,
            page,
            pageSize,
            filteredAggregations,
            sortOrder
        )
    }

    suspend fun getByShoppingListId(
        shoppingListId: Long?,
        categoryId: Long?,
        page: Int?,
        pageSize: Int?,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?
    ): AppResponse<ProductSearchInfo> {
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.getByShoppingListId(
            shoppingListId,
            categoryId,
            page,
            pageSize,
            filteredAggregations,
            sortOrder
        )
    }

    /**
     * The only method here that converts the service result with toObservable before returning it.
     */
    fun getBrandById(id: Long) = productService.getBrandById(id).toObservable()

    fun getTrendKeywords() = productService.getTrendKeywords()
        .buildSingleOperator()

    fun getTrendKeywordsV2() = productService.getTrendKeywordsV2()
        .buildSingleOperator()

    /**
     * The declared type fixes the result to Single<StoreProductInfoDisplay>; checkResultSingle
     * with errorHandler runs before buildSingleOperator, the same order used by
     * getByParentCategoryId.
     */
    fun getProductByBarcode(code: String): Single<StoreProductInfoDisplay> =
        productService.getProductByBarcode(code).checkResultSingle(errorHandler)
            .buildSingleOperator()

    fun getProductVariantByOptions(groupId: Long, optionsRequest: OptionsRequest?) =
        productService.getProductVariantsByOption(groupId, optionsRequest)

    fun getProductOptions(
        groupId: Long,
        selectedOptionRequest: SelectedOptionRequest?,
    ) = productService.getProductOptions(groupId, selectedOptionRequest)

    /**
     * Takes no pageSize, unlike the brand and shopping-list searches; only category, page, filters
     * and sort order are forwarded.
     */
    suspend fun getByCategoryId(
        categoryId: Long?,
        page: Int?,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?,
    ): AppResponse<ProductSearchInfo> {
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.getByCategoryId(categoryId, page, filteredAggregations, sortOrder)
    }

    /**
     * There are three getByPrettyName overloads: this one and the four-argument version are
     * suspend and return the raw AppResponse<SearchScreen>, while the single-argument one returns
     * an Observable already converted to ProductSearchInfo.
     */
    suspend fun getByPrettyName(
        prettyName: String?,
        page: Int?,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?,
        categoryId: Long?
    ): AppResponse<SearchScreen> {
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.getByPrettyName(
            prettyName,
            page,
            filteredAggregations,
            sortOrder,
            categoryId
        )
    }

    /**
     * Here id, page and pageSize are non-null, unlike the other paged searches; the one-argument
     * getExternalShoppingList overload goes through buildSingleOperator instead of suspending.
     */
    suspend fun getExternalShoppingList(
        id: Long,
        page: Int,
        pageSize: Int,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?,
        categoryId: Long?
    ): AppResponse<ProductSearchInfo> {
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.getExternalShoppingList(
            id,
            page,
            pageSize,
            filteredAggregations,
            sortOrder,
            categoryId
        )
    }

    suspend fun searchProduct(
        query: String?,
        page: Int?,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?,
    ): AppResponse<ProductSearchInfo> {
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.searchProduct(query, page, filteredAggregations, sortOrder)
    }

    /**
     * categoryId sits between query and page, unlike searchProduct, and the service receives the
     * arguments in this order.
     */
    suspend fun searchProductWithCategory(
        query: String?,
        categoryId: Long?,
        page: Int?,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?,
    ): AppResponse<ProductSearchInfo> {
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.searchProductWithCategory(
            query,
            categoryId,
            page,
            filteredAggregations,
            sortOrder
        )
    }

    /**
     * Same as the five-argument overload but without categoryId; Kotlin chooses between the two by
     * argument count.
     */
    suspend fun getByPrettyName(
        prettyName: String?,
        page: Int?,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?
    ): AppResponse<SearchScreen> {
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.getByPrettyName(prettyName, page, filteredAggregations, sortOrder)
    }

    fun getByParentCategoryId(parentCategoryId: Long) =
        productService.getByParentCategoryId(parentCategoryId)
            .checkResultSingle(errorHandler)
            .buildSingleOperator()

    /**
     * Not a suspend call: convertProductScreenResponse runs inside map once for each response the
     * service emits.
     */
    fun getByPrettyName(prettyName: String): Observable<AppResponse<ProductSearchInfo>> =
        productService.getByPrettyName(prettyName)
            .map { convertProductScreenResponse(it) }

    suspend fun getFavoriteProducts(
        page: Int?,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?
    ): AppResponse<ProductSearchInfo> {
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.getFavoriteProducts(page, filteredAggregations, sortOrder)
    }

    /**
     * categoryId comes after page in this signature, and the service receives the arguments in
     * that same order.
     */
    suspend fun getProductsByDiscountType(
        discountTypeId: Long?,
        page: Int?,
        categoryId: Long?,
        filteredAggregationsParam: HashMap<String, String>?,
        sortOrder: String?
    ): AppResponse<ProductSearchInfo> {
        val filteredAggregations = filteredAggregationsParam ?: HashMap<String, String>()
        return productService.getProductsByDiscountType(
            discountTypeId,
            page,
            categoryId,
            filteredAggregations,
            sortOrder
        )
    }

    /**
     * getKurbanProducts and the one-argument getExternalShoppingList both pass the service result
     * through buildSingleOperator, with no checkResultSingle step.
     */
    fun getKurbanProducts() = productService.getKurbanProducts()
        .buildSingleOperator()

    fun getExternalShoppingList(id: Long) = productService.getExternalShoppingList(id)
        .buildSingleOperator()
}
