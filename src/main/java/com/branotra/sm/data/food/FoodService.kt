/*
 * Declares the Retrofit endpoints the food screens use for cart edits and reads, campaign and
 * badge details, cuisine banners and clicks, option menus and store discount progress bars. Paths
 * have no leading slash, so Retrofit resolves them beneath the base URL's path. Suspend methods
 * return the wrapped response directly, while Observable and Single methods return RxJava streams
 * that start the request only when subscribed.
 */
package com.branotra.sm.data.food

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.cart.RestaurantDetailBadgeDetailDataModel
import com.branotra.sm.data.food.cart.RestaurantDiscountBadgeModel
import com.branotra.sm.data.food.foodmenu.HierarchicalFoodMenuResponse
import com.branotra.sm.data.food.foodmenu.SingleFoodToCartRequest
import com.branotra.sm.data.model.request.CuisineClickRequest
import com.branotra.sm.data.model.request.RestaurantDetailBadgeDetailRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.food.FoodCampaignDetailResponse
import com.branotra.sm.data.model.response.food.cart.FoodCartResponse
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FoodService {


    /**
     * The request is serialized into the POST body by the Retrofit converter, and the reply
     * carries the updated cart as FoodCartInfo.
     */
    @POST("carts/items/upserts/single")
    suspend fun addSingleItemToCart(@Body request: SingleFoodToCartRequest): AppResponse<FoodCartInfo>

    /**
     * The flag is sent as the query string, for example carts?isCartPage=false.
     */
    @GET("carts")
    suspend fun getCartForOtherScreen(@Query("isCartPage") isCartPage: Boolean): AppResponse<FoodCartInfo>

    /**
     * The order id fills the path segment, so 42 calls carts/items/repeatable/42, and the reply
     * uses FoodCartResponse instead of FoodCartInfo.
     */
    @POST("carts/items/repeatable/{orderId}")
    suspend fun upsertRepeatableOrder(@Path("orderId") orderId: Long): AppResponse<FoodCartResponse>

    /**
     * Each subscription to this cold Observable sends a fresh GET.
     */
    @GET("carts/screens")
    fun getCart(): Observable<AppResponse<FoodCartResponse>>

    @GET("banners/cuisine-page-top")
    fun getCuisinePageTopBanner(): Single<AppResponse<List<Banner>>>

    /**
     * Retrofit URL-encodes prettyName before putting it into the path segment.
     */
    @GET("campaigns/{prettyName}")
    fun getFoodCampaignDetail(
        @Path("prettyName") prettyName: String
    ): Observable<AppResponse<FoodCampaignDetailResponse>>

    @POST("campaigns/badge-details")
    fun getRestaurantDetailBadgeDetail(@Body restaurantDetailBadgeDetailRequest: RestaurantDetailBadgeDetailRequest?): Single<AppResponse<RestaurantDetailBadgeDetailDataModel>>

    /**
     * The id is sent as the query parameter cardItemId.
     */
    @GET("api/food-options/hierarchical/selected")
    fun foodOptionsHierarchical(@Query("cardItemId") cardItemId: Long): Observable<AppResponse<HierarchicalFoodMenuResponse>>

    @GET("api/campaign-progress-bar/stores/{storeId}")
    suspend fun getRestaurantCampaignProgressBarInfo(
        @Path("storeId") storeId: Long
    ): AppResponse<RestaurantDiscountBadgeModel>

    @GET("api/star-discounts/stores/{storeId}/progress-bar")
    suspend fun getStarDiscountStoreProgressBar(
        @Path("storeId") storeId: Long
    ): AppResponse<StarDiscountInfo>

    @POST("api/cuisines/click")
    suspend fun onCuisineClick(
        @Body request: CuisineClickRequest
    ): AppResponse<ReferrerEventIdResponse>

}
