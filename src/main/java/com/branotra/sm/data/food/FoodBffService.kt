/*
 * Declares the Retrofit HTTP interface for the food-bff backend, covering payment-type and cuisine
 * filters, search with its placeholders, autocomplete and click tracking, and restaurant detail
 * and menu lookups. Each method is a suspend function that returns its response body wrapped in
 * NetworkResult. Callers pick an endpoint by calling the matching method, and Retrofit builds the
 * request from the annotations.
 */
package com.branotra.sm.data.food

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.filters.FilterPaymentMethod
import com.branotra.sm.data.food.foodmenu.FoodMenu
import com.branotra.sm.data.food.foodmenu.FoodMenuHeader
import com.branotra.sm.data.food.foodmenu.FoodMenuHeaderRequest
import com.branotra.sm.data.food.foodmenu.FoodOptionsRequest
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersRequest
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailRequest
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailWithPrettyNameResponse
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusRequest
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusResponse
import com.branotra.sm.data.food.restaurantdetail.RestaurantLegalResponse
import com.branotra.sm.data.food.restaurantdetail.RestaurantPaymentType
import com.branotra.sm.data.food.restaurantdetail.RestaurantTimeSlot
import com.branotra.sm.data.food.restaurantdetail.RestaurantWorkHourResponse
import com.branotra.sm.data.food.search.ChainRestaurantItemResponse
import com.branotra.sm.data.food.search.FoodAutocompleteSearchRequest
import com.branotra.sm.data.model.request.FilterClickRequest
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.request.PlaceHolderClickRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.foodsearch.autocomplete.FoodAutocompleteSearchResults
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. Every path starts with a slash, so under
 * Retrofit's URL rules it replaces any path segment in the base URL and keeps only the host.
 */
interface FoodBffService {
    @GET("/food-bff/api/payment-types")
    suspend fun getFilterPaymentMethods(): NetworkResult<List<FilterPaymentMethod>>

    @GET("/food-bff/cuisines")
    suspend fun getAllCuisines(): NetworkResult<List<AllCuisines>>

    @POST("/food-bff/api/search/food/placeholders")
    suspend fun postFoodPlaceholders(@Body foodPlaceholdersRequest: FoodPlaceholdersRequest): NetworkResult<FoodPlaceholdersResponse>

    /**
     * Takes the same request type as onPlaceHoldersClick and differs only in the singular
     * "placeholder" path segment, so callers must choose the method that matches the endpoint they
     * mean.
     */
    @POST("/food-bff/api/search/food/placeholder/click")
    suspend fun onPlaceHolderClick(@Body placeHolderClickRequest: PlaceHolderClickRequest): NetworkResult<ReferrerEventIdResponse>

    @POST("/food-bff/api/search/food/placeholders/click")
    suspend fun onPlaceHoldersClick(@Body placeHolderClickRequest: PlaceHolderClickRequest): NetworkResult<ReferrerEventIdResponse>


    @POST("/food-bff/api/search/food/filters/click")
    suspend fun onFilterClick(@Body filterClickRequest: FilterClickRequest): NetworkResult<ReferrerEventIdResponse>


    /**
     * The context string is sent as the query parameter "context", so "x" gives "?context=x".
     */
    @GET("/food-bff/api/store-group-recommendations")
    suspend fun getChainRestaurants(
        @Query("context") context: String
    ): NetworkResult<List<ChainRestaurantItemResponse>>

    @POST("/food-bff/api/search/food")
    suspend fun foodSearch(@Body foodSearchRequest: FoodSearchRequest): NetworkResult<FoodSearchResponse>

    /**
     * Both page and size are required query parameters, so every call produces a URL like
     * /search-filters/{prettyName}?page=0&size=20.
     */
    @GET("/food-bff/search-filters/{prettyName}")
    suspend fun searchWithPrettyName(
        @Path("prettyName") prettyName: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): NetworkResult<FoodSearchResponse>

    /**
     * Every filter defaults to null, and Retrofit leaves out null query parameters, so a call with
     * only prettyName, page and size sends just those three. Filters that can hold several values,
     * such as cuisineIds, paymentTypes and deliveryProviders, are typed as a single String, so the
     * caller must join the values in the format the server expects. The Kotlin parameter
     * minStoreScore is sent under the key "minimumStoreScore".
     */
    @GET("/food-bff/search-filters/{prettyName}/filtered")
    suspend fun searchWithPrettyNameFiltered(
        @Path("prettyName") prettyName: String,
        @Query("cuisineIds") cuisineIds: String? = null,
        @Query("hasDiscount") hasDiscount: Boolean? = null,
        @Query("maxDeliveryDuration") maxDeliveryDuration: Int? = null,
        @Query("minimumCartAmount") minimumCartAmount: Int? = null,
        @Query("storeDistanceInKms") storeDistanceInKms: Int? = null,
        @Query("onlyOpen") onlyOpen: Boolean? = null,
        @Query("query") query: String? = null,
        @Query("scoreBiggerThan") scoreBiggerThan: Double? = null,
        @Query("sortCriteria") sortCriteria: String? = null,
        @Query("paymentTypes") paymentTypes: String? = null,
        @Query("minimumStoreScore") minStoreScore: String? = null,
        @Query("deliveryProviders") deliveryProviders: String? = null,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): NetworkResult<FoodSearchResponse>

    /**
     * The whole autocomplete query travels in the JSON body of a POST, not in the URL.
     */
    @POST("/food-bff/search/autocomplete/food")
    suspend fun getAutocompleteSearchResult(@Body autocompleteSearchRequest: FoodAutocompleteSearchRequest,): NetworkResult<FoodAutocompleteSearchResults>

    // Restaurant Detail Endpoints
    @GET("/food-bff/api/stores/{prettyName}")
    suspend fun getRestaurantDetails(
        @Path("prettyName") prettyName: String
    ): NetworkResult<GetRestaurantDetailWithPrettyNameResponse?>

    /**
     * Overloads the String-based getRestaurantDetails. A Long storeId together with a body selects
     * this POST, and a String selects the GET by pretty name. The two return different response
     * types, and both allow a null body.
     */
    @POST("/food-bff/api/stores/{storeId}")
    suspend fun getRestaurantDetails(
        @Path("storeId") storeId: Long,
        @Body request: GetRestaurantDetailRequest
    ): NetworkResult<GetRestaurantDetailResponse?>

    @GET("/food-bff/api/stores/{storeId}/time-slots")
    suspend fun getRestaurantTimeSlots(
        @Path("storeId") storeId: Long
    ): NetworkResult<List<RestaurantTimeSlot>?>

    /**
     * The store id goes into the path and the coordinates go into the latitude and longitude query
     * parameters. The result can depend on where the user is.
     */
    @GET("/food-bff/api/stores/{storeId}/work-hours")
    suspend fun getRestaurantWorkHourStatus(
        @Path("storeId") storeId: Long,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): NetworkResult<RestaurantWorkHourResponse?>

    @GET("/food-bff/api/stores/{storeId}/store-info-items")
    suspend fun getStoresLegalDetail(
        @Path("storeId") storeId: Long
    ): NetworkResult<List<RestaurantLegalResponse>?>

    @GET("/food-bff/api/stores/{storeId}/payment-types")
    suspend fun getRestaurantPaymentTypes(
        @Path("storeId") storeId: Long
    ): NetworkResult<List<RestaurantPaymentType>?>

    /**
     * Unlike the store endpoints, the menu endpoints sit directly under /food-bff without the /api
     * segment.
     */
    @POST("/food-bff/menus")
    suspend fun getRestaurantMenus(
        @Body request: GetRestaurantMenusRequest
    ): NetworkResult<GetRestaurantMenusResponse?>

    @POST("/food-bff/menu-items")
    suspend fun menuItems(@Body foodMenuHeaderRequest: FoodMenuHeaderRequest): NetworkResult<FoodMenuHeader>

    /**
     * Posts to the v2 food-options endpoint and returns the result as a FoodMenu.
     */
    @POST("/food-bff/api/food-options/v2")
    suspend fun foodOptions(@Body foodOptionsRequest: FoodOptionsRequest): NetworkResult<FoodMenu>
}
