/*
 * Declares the Retrofit endpoints for products, brands, shopping lists, search screens and trend
 * keywords, mixing RxJava Single and Observable calls with suspend functions. Most list screens
 * share the products/search endpoint and differ only in which filter query they add next to page,
 * sort and a map of aggregation filters. Paths that start with a slash resolve from the host root,
 * and paths without one resolve under the base URL's path.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.request.OptionsRequest
import com.branotra.sm.data.model.request.SelectedOptionRequest
import com.branotra.sm.data.model.response.BrandResponse
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart
import com.branotra.sm.data.model.response.foodsearch.trendkeywords.TrendKeywordsV2Response
import com.branotra.sm.data.model.response.product.CategorizedProductList
import com.branotra.sm.data.model.response.product.OptionGroup
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.model.response.product.StoreProductDetailInfo
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay
import com.branotra.sm.data.model.response.product.Variant
import com.branotra.sm.data.model.response.search.SearchScreen
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Observable
import io.reactivex.Single

interface ProductService {
    /**
     * Retrofit rejects a null path value, so callers must pass an id here and in the other
     * path-based calls even though the type allows null.
     */
    @GET("/brands/{id}")
    fun getBrandById(@Path("id") id: Long?): Single<AppResponse<BrandResponse>>

    /**
     * Retrofit's RxJava adapter emits the one response and then completes, or emits an error.
     */
    @GET("/products/{id}")
    fun getProductById(@Path("id") id: Long?): Observable<AppResponse<StoreProductDetailInfo>>

    @POST("/products/group/{groupId}/options")
    fun getProductOptions(
        @Path("groupId") groupId: Long?,
        @Body selectedOption: SelectedOptionRequest?
    ): Single<AppResponse<List<OptionGroup>>>

    /**
     * Uses the same group path as getProductOptions, but sends an OptionsRequest and returns the
     * matching variants.
     */
    @POST("/products/group/{groupId}/variants-by-options")
    fun getProductVariantsByOption(
        @Path("groupId") groupId: Long?,
        @Body optionsRequest: OptionsRequest?
    ): Single<AppResponse<List<Variant>>>

    @GET("/recommendation-carts/products")
    suspend fun recommendProducts(): AppResponse<List<StoreProductInfoDisplay>>

    @GET("/recommendation-carts")
    suspend fun recommendCarts(): AppResponse<List<RecommendationConceptCart>>

    /**
     * Returns one CategorizedProductList for the parent category rather than a paged search
     * result.
     */
    @GET("/products/categorized/{parentCategoryId}/v2")
    fun getByParentCategoryId(@Path("parentCategoryId") parentCategoryId: Long?): Single<AppResponse<CategorizedProductList>>

    /**
     * A null category-id, page or sort is left out, and each map entry becomes its own parameter,
     * so an empty map adds none. Query order follows the parameters: categoryId=10, page=2, map
     * {a=b} and sort "s" give products/search?category-id=10&page=2&a=b&sort=s.
     */
    @GET("products/search")
    suspend fun getByCategoryId(
        @Query("category-id") categoryId: Long?,
        @Query("page") page: Int?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?,
    ): AppResponse<ProductSearchInfo>

    /**
     * The first argument is sent as brand-id, and page-size is added on top of the category query.
     */
    @GET("products/search")
    suspend fun getByBrandId(
        @Query("brand-id") shoppingListId: Long?,
        @Query("category-id") categoryId: Long?,
        @Query("page") page: Int?,
        @Query("page-size") pageSize: Int?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?,
    ): AppResponse<ProductSearchInfo>

    @GET("products/search")
    suspend fun getByShoppingListId(
        @Query("shoppinglist-id") shoppingListId: Long?,
        @Query("category-id") categoryId: Long?,
        @Query("page") page: Int?,
        @Query("page-size") pageSize: Int?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?,
    ): AppResponse<ProductSearchInfo>

    /**
     * Sends the same parameters in the same order as getByBrandId, with the first argument going
     * out as brand-id.
     */
    @GET("products/search")
    suspend fun getByShoppingListBrandId(
        @Query("brand-id") shoppingListId: Long?,
        @Query("category-id") categoryId: Long?,
        @Query("page") page: Int?,
        @Query("page-size") pageSize: Int?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?,
    ): AppResponse<ProductSearchInfo>

    /**
     * Here page comes before category-id, which only changes their order in the URL.
     */
    @GET("products/search")
    suspend fun getProductsByDiscountType(
        @Query("discount-type-id") discountTypeId: Long?,
        @Query("page") page: Int?,
        @Query("category-id") categoryId: Long?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?,
    ): AppResponse<ProductSearchInfo>

    /**
     * A null query drops the query parameter, leaving only the category and filter parameters.
     */
    @GET("products/search")
    suspend fun searchProductWithCategory(
        @Query("query") query: String?,
        @Query("category-id") categoryId: Long?,
        @Query("page") page: Int?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?,
    ): AppResponse<ProductSearchInfo>

    @GET("products/search")
    suspend fun searchProduct(
        @Query("query") query: String?,
        @Query("page") page: Int?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?,
    ): AppResponse<ProductSearchInfo>

    /**
     * Without encoded = true Retrofit percent-encodes the name, so a slash in it becomes %2F
     * rather than a path separator.
     */
    @GET("search/screens/{prettyName}")
    suspend fun getByPrettyName(
        @Path("prettyName") prettyName: String?,
        @Query("page") page: Int?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?,
    ): AppResponse<SearchScreen>

    /**
     * Overload that adds the category as the kategori parameter; Kotlin picks it when a categoryId
     * argument is passed.
     */
    @GET("search/screens/{prettyName}")
    suspend fun getByPrettyName(
        @Path("prettyName") prettyName: String?,
        @Query("page") page: Int?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?,
        @Query("kategori") categoryId: Long?,
    ): AppResponse<SearchScreen>

    /**
     * encoded = true inserts prettyName as given, so it must already be URL-encoded and a slash
     * stays a path separator. This overload sends no page, filters or sort.
     */
    @GET("search/screens/{prettyName}")
    fun getByPrettyName(
        @Path(value = "prettyName", encoded = true) prettyName: String?
    ): Observable<AppResponse<SearchScreen>>

    /**
     * Shares its name with the Single call below; the parameter list decides which one Kotlin
     * calls.
     */
    @GET("products/search")
    suspend fun getExternalShoppingList(
        @Query("external-shoppinglist-id") id: Long?,
        @Query("page") page: Int?,
        @Query("page-size") pageSize: Int?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?,
        @Query("category-id") categoryId: Long?,
        ): AppResponse<ProductSearchInfo>

    @GET("/external-shopping-lists/{id}")
    fun getExternalShoppingList(@Path("id") id: Long?): Single<AppResponse<ShoppingListInfo>>


    @GET("shopping-lists/placeholder/{placeholder}")
    fun getShoppingLists(@Path("placeholder") placeholder: String?): Observable<AppResponse<List<ShoppingListInfo>>>

    /**
     * The barcode is one path segment, so Retrofit percent-encodes any slash in it.
     */
    @GET("products/barcode/{code}")
    fun getProductByBarcode(@Path("code") code: String?): Single<AppResponse<StoreProductInfoDisplay>>

    @GET("/shopping-lists/{id}")
    fun getShoppingListById(@Path("id") id: Long?): Single<AppResponse<ShoppingListInfo>>

    /**
     * Returns plain strings, while the v2 path returns TrendKeywordsV2Response objects.
     */
    @GET("/api/trend-keywords")
    fun getTrendKeywords(): Single<AppResponse<List<String>>>


    @GET("/api/trend-keywords/v2")
    fun getTrendKeywordsV2(): Single<AppResponse<List<TrendKeywordsV2Response>>>

    /**
     * Takes the same page, filter-map and sort parameters as the search calls, from an absolute
     * path.
     */
    @GET("/favourite-products")
    suspend fun getFavoriteProducts(
        @Query("page") page: Int?,
        @QueryMap filteredAggregations: HashMap<String, String>,
        @Query("sort") sortOrder: String?
    ): AppResponse<ProductSearchInfo>

    @GET("/kurbans")
    fun getKurbanProducts(): Single<AppResponse<List<StoreProductInfoDisplay>>>

}
