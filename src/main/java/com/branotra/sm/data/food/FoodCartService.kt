/*
 * Declares the Retrofit endpoints for the food cart, recommendations and cart coupons. Every call
 * is a suspend function that returns an AppResponse wrapper, which FoodCartRepository then
 * unwraps.
 */
package com.branotra.sm.data.food

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.data.model.request.food.cart.FoodCouponApplyRequest
import com.branotra.sm.data.model.request.food.cart.UpdateFoodCartItemRequest
import com.branotra.sm.data.model.response.food.cart.FoodApplyCouponResponse
import com.branotra.sm.data.model.response.food.cart.FoodCartResponse
import com.branotra.sm.data.model.response.food.cart.FoodResolveCouponConflictsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FoodCartService {

    @GET("food-carts")
    suspend fun getFoodCart(): AppResponse<FoodCartResponse>

    /**
     * Cart changes are posted to the v2 path with source sent as a query parameter, and the
     * updated cart comes back as FoodCartResponse.
     */
    @POST("food-carts/v2")
    suspend fun updateFoodCartItem(
        @Body request: UpdateFoodCartItemRequest,
        @Query(value = "source") source: String
    ): AppResponse<FoodCartResponse>

    @GET("recommendations/products/v2")
    suspend fun getRecommendationProducts(): AppResponse<List<RecommendationProductModel>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, unlike the relative paths used elsewhere here.
     */
    @GET("/recommendations/products-without-options")
    suspend fun getRecommendationProductsWithoutOptions(): AppResponse<List<RecommendationProductModel>>

    @POST("food-carts/coupon/applies")
    suspend fun applyFoodCoupon(@Body request: FoodCouponApplyRequest): AppResponse<FoodApplyCouponResponse>

    /**
     * Path-based delete, so a discountId of 42 becomes food-carts/discounts/42.
     */
    @DELETE("food-carts/discounts/{discountId}")
    suspend fun deleteFoodCoupon(@Path(value = "discountId") discountId: Long): AppResponse<FoodCartInfo>

    /**
     * Posts the same FoodCouponApplyRequest body as the applies endpoint.
     */
    @POST("food-carts/coupon/resolve-conflicts")
    suspend fun resolveFoodCouponConflicts(@Body request: FoodCouponApplyRequest): AppResponse<FoodResolveCouponConflictsResponse>

}
