/*
 * Wraps three remote services behind suspend calls for food search, restaurant details, menus,
 * cart summaries, placeholders, click events and store feedback. Most calls to foodBffService are
 * unwrapped with NetworkResult.getOrThrow, so callers receive the payload type itself. Several
 * foodService calls are unwrapped with the getDataOrThrow extension instead. Other calls,
 * including every storeFeedbackService call, hand back whatever the service returns without
 * unwrapping. The repository keeps no state of its own beyond the injected services, so calls need
 * no particular order.
 */
package com.branotra.sm.data.food

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.RequestResponseHandlerWithFlow
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.feedbacks.FoodStoreFeedbackRequest
import com.branotra.sm.data.food.feedbacks.RestaurantReviewsRequest
import com.branotra.sm.data.food.filters.FilterPaymentMethod
import com.branotra.sm.data.food.foodmenu.FoodMenu
import com.branotra.sm.data.food.foodmenu.FoodMenuHeader
import com.branotra.sm.data.food.foodmenu.FoodMenuHeaderRequest
import com.branotra.sm.data.food.foodmenu.FoodOptionsRequest
import com.branotra.sm.data.food.foodmenu.SingleFoodToCartRequest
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
import com.branotra.sm.data.model.request.CuisineClickRequest
import com.branotra.sm.data.model.request.FilterClickRequest
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.request.PlaceHolderClickRequest
import com.branotra.sm.data.model.request.RestaurantDetailBadgeDetailRequest
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import com.branotra.sm.util.ext.formatDecimalComma
import com.branotra.sm.util.ext.getDataOrThrow

/**
 * The services are injected and only read. A caller must not assume one error style across
 * methods, because the wrapped methods unwrap results while the pass-through ones leave that to
 * the caller.
 */
class FoodRepository(
    private val foodService: FoodService,
    private val foodBffService: FoodBffService,
    private val storeFeedbackService: StoreFeedbackService,
) : RequestResponseHandlerWithFlow() {

    /**
     * This overload finds a restaurant by its pretty name and returns the pretty-name response
     * type. The storeId overload further down takes a request body and returns
     * GetRestaurantDetailResponse instead.
     */
    suspend fun getRestaurantDetail(prettyName: String): GetRestaurantDetailWithPrettyNameResponse =
        NetworkResult.getOrThrow(foodBffService.getRestaurantDetails(prettyName))

    /**
     * The result type is inferred from the service call, after getDataOrThrow has unwrapped it, so
     * changing the service signature changes this method's public type.
     */
    suspend fun addSingleItemToCart(request: SingleFoodToCartRequest) = foodService.addSingleItemToCart(request).getDataOrThrow()

    /**
     * The request is copied with minStoreScore replaced by scoreBiggerThan passed through
     * formatDecimalComma. Any minStoreScore the caller set is therefore overwritten, and the
     * service receives the formatted text rather than the raw number.
     */
    suspend fun foodSearch(request: FoodSearchRequest): FoodSearchResponse =
        NetworkResult.getOrThrow(foodBffService.foodSearch(request.copy(minStoreScore = request.scoreBiggerThan.formatDecimalComma())))

    suspend fun foodSearchWithPrettyName(
        prettyName: String, page: Int, size: Int
    ): FoodSearchResponse = NetworkResult.getOrThrow(foodBffService.searchWithPrettyName(prettyName, page, size))

    suspend fun getAllCuisines(): List<AllCuisines> = NetworkResult.getOrThrow(foodBffService.getAllCuisines())

    suspend fun getAutocompleteSearchResult(
        request: FoodAutocompleteSearchRequest
    ) = NetworkResult.getOrThrow(foodBffService.getAutocompleteSearchResult(request))

    /**
     * isCartPage is fixed to false: the cart summary of a screen other than the cart.
     */
    suspend fun getCartForOtherScreen(): FoodCartInfo = foodService.getCartForOtherScreen(isCartPage = false).getDataOrThrow()

    /**
     * Callers that pass no argument get the "STORE_GROUP_LIST" context. Any other string is
     * forwarded unchanged to the service.
     */
    suspend fun getChainRestaurants(context: String = "STORE_GROUP_LIST"): List<ChainRestaurantItemResponse> =
        NetworkResult.getOrThrow(foodBffService.getChainRestaurants(context))

    /**
     * This method is not suspend and returns the service's value as is. The same holds for the
     * campaign detail, hierarchical options and badge detail methods below, so no unwrapping
     * happens at this layer for them.
     */
    fun getCuisinePageTopBanner() = foodService.getCuisinePageTopBanner()

    suspend fun getFilterPaymentMethods(): List<FilterPaymentMethod> = NetworkResult.getOrThrow(foodBffService.getFilterPaymentMethods())

    fun getFoodCampaignDetail(prettyName: String) = foodService.getFoodCampaignDetail(prettyName)

    suspend fun getFoodOptions(request: FoodOptionsRequest): FoodMenu = NetworkResult.getOrThrow(foodBffService.foodOptions(request))

    fun getFoodOptionsHierarchical(cardItemId: Long) = foodService.foodOptionsHierarchical(cardItemId)

    suspend fun getMenuItems(request: FoodMenuHeaderRequest): FoodMenuHeader =
        NetworkResult.getOrThrow(foodBffService.menuItems(request))

    suspend fun getRestaurantCampaignProgressBarInfo(storeId: Long) =
        foodService.getRestaurantCampaignProgressBarInfo(storeId).getDataOrThrow()

    /**
     * The storeId overload sends both the id and the request body. It shares the
     * getRestaurantDetail name with the pretty-name variant, so the argument types alone choose
     * between them.
     */
    suspend fun getRestaurantDetail(
        storeId: Long, request: GetRestaurantDetailRequest
    ): GetRestaurantDetailResponse = NetworkResult.getOrThrow(foodBffService.getRestaurantDetails(storeId, request))

    fun getRestaurantDetailBadgeDetail(restaurantDetailBadgeDetailRequest: RestaurantDetailBadgeDetailRequest) =
        foodService.getRestaurantDetailBadgeDetail(restaurantDetailBadgeDetailRequest)

    suspend fun getRestaurantMenus(request: GetRestaurantMenusRequest): GetRestaurantMenusResponse =
        NetworkResult.getOrThrow(foodBffService.getRestaurantMenus(request))

    suspend fun getRestaurantPaymentTypes(storeId: Long): List<RestaurantPaymentType> =
        NetworkResult.getOrThrow(foodBffService.getRestaurantPaymentTypes(storeId))


    /**
     * The storeFeedbackService result is returned without unwrapping. The score reasons and post
     * feedback methods behave the same way, so callers of these three must handle the service's
     * own result type.
     */
    suspend fun getRestaurantReviews(request: RestaurantReviewsRequest) = storeFeedbackService.getRestaurantReviews(request)

    suspend fun getRestaurantTimeSlots(storeId: Long): List<RestaurantTimeSlot> =
        NetworkResult.getOrThrow(foodBffService.getRestaurantTimeSlots(storeId))

    suspend fun getRestaurantWorkHourStatus(
        storeId: Long, latitude: Double, longitude: Double
    ): RestaurantWorkHourResponse = NetworkResult.getOrThrow(foodBffService.getRestaurantWorkHourStatus(
        storeId,
        latitude,
        longitude
    ))

    suspend fun getScoreReasonsForRate(storeId: Long) = storeFeedbackService.getScoreReasonsForRate(storeId)

    suspend fun getStarDiscountStoreProgressBar(storeId: Long) =
        foodService.getStarDiscountStoreProgressBar(storeId)

    suspend fun getStoresLegalDetail(storeId: Long): List<RestaurantLegalResponse> =
        NetworkResult.getOrThrow(foodBffService.getStoresLegalDetail(storeId))

    suspend fun onCuisineClicked(request: CuisineClickRequest) = foodService.onCuisineClick(request)

    suspend fun onFilterClick(request: FilterClickRequest): ReferrerEventIdResponse =
        NetworkResult.getOrThrow(foodBffService.onFilterClick(request))

    /**
     * Placeholder clicks are routed by whether a store is attached, and both routes return a
     * ReferrerEventIdResponse after unwrapping.
     */
    suspend fun onPlaceHolderClicked(request: PlaceHolderClickRequest): ReferrerEventIdResponse {
            // A null storeId goes to onPlaceHoldersClick, the plural endpoint. Any non-null
            // storeId, for example 42, goes to onPlaceHolderClick, the singular one.
            val response = if (request.storeId == null){
               NetworkResult.getOrThrow(foodBffService.onPlaceHoldersClick(request))
            } else {
               NetworkResult.getOrThrow(foodBffService.onPlaceHolderClick(request))
            }
        return response
    }

    suspend fun postFoodPlaceholders(request: FoodPlaceholdersRequest): FoodPlaceholdersResponse =
        NetworkResult.getOrThrow(foodBffService.postFoodPlaceholders(request))

    suspend fun postStoreFeedback(request: FoodStoreFeedbackRequest) = storeFeedbackService.postStoreFeedback(request)

    /**
     * Every filter defaults to null, so a caller can pass only prettyName, page and size. The
     * service then receives nulls for all filters.
     */
    suspend fun searchWithPrettyNameFiltered(
        prettyName: String,
        cuisineIds: String? = null,
        hasDiscount: Boolean? = null,
        maxDeliveryDuration: Int? = null,
        minimumCartAmount: Int? = null,
        storeDistanceInKms: Int? = null,
        onlyOpen: Boolean? = null,
        query: String? = null,
        sortCriteria: String? = null,
        paymentTypes: String? = null,
        minStoreScore: String? = null,
        deliveryProviders: String? = null,
        page: Int,
        size: Int
    ): FoodSearchResponse = NetworkResult.getOrThrow(foodBffService.searchWithPrettyNameFiltered(
        prettyName,
        cuisineIds,
        hasDiscount,
        maxDeliveryDuration,
        minimumCartAmount,
        storeDistanceInKms,
        onlyOpen,
        query,
        sortCriteria = sortCriteria,
        paymentTypes = paymentTypes,
        minStoreScore =minStoreScore,
        deliveryProviders = deliveryProviders,
        page = page,
        size = size,
    ))

    /**
     * The service result is returned without unwrapping, like the other pass-through calls.
     */
    suspend fun upsertRepeatableOrder(orderId: Long) = foodService.upsertRepeatableOrder(orderId)

}
