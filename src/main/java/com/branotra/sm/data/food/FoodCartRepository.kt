/*
 * Wraps two Retrofit services behind suspend calls for the food cart. Cart items, recommendations
 * and coupons go to FoodCartService, and their results are unwrapped with getDataOrThrow.
 * Restaurant details and placeholders go to FoodBffService and are unwrapped with
 * NetworkResult.getOrThrow. The class also holds two coupon state flows that its callers share.
 */
package com.branotra.sm.data.food

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersRequest
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailRequest
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.model.request.food.cart.FoodCouponApplyRequest
import com.branotra.sm.data.model.request.food.cart.UpdateFoodCartItemRequest
import com.branotra.sm.data.model.response.food.cart.FoodApplyCouponResponse
import com.branotra.sm.data.model.response.food.cart.FoodCartResponse
import com.branotra.sm.data.model.response.food.cart.FoodResolveCouponConflictsResponse
import com.branotra.sm.util.ext.getDataOrThrow
import coupon.CouponCodeUiState
import kotlinx.coroutines.flow.MutableStateFlow

class FoodCartRepository(
    private val foodCartService: FoodCartService,
    private val foodBffService: FoodBffService,
) {
    /**
     * Starts as null and nothing in this class writes it. Its value comes only from callers, which
     * can set it directly because the flow is exposed as mutable.
     */
    val cachedCouponIdFlow = MutableStateFlow<Long?>(null)
    /**
     * Starts from a default CouponCodeUiState. Like the id flow, it is read and written only
     * outside this class.
     */
    val cachedCouponCodeState = MutableStateFlow(CouponCodeUiState())

    suspend fun getFoodCart(): FoodCartResponse {
        return foodCartService.getFoodCart().getDataOrThrow()
    }

    suspend fun updateFoodCartItem(
        request: UpdateFoodCartItemRequest,
        source: String,
    ): FoodCartResponse {
        // The source string is sent as the source query parameter, not inside the request body.
        return foodCartService.updateFoodCartItem(request, source).getDataOrThrow()
    }

    suspend fun getRecommendationProducts(): List<RecommendationProductModel> {
        return foodCartService.getRecommendationProducts().getDataOrThrow()
    }

    suspend fun getRecommendationProductsWithoutOptions(): List<RecommendationProductModel> {
        return foodCartService.getRecommendationProductsWithoutOptions().getDataOrThrow()
    }

    suspend fun getRestaurantDetail(
        storeId: Long,
        request: GetRestaurantDetailRequest,
    ): GetRestaurantDetailResponse {
        // Uses NetworkResult.getOrThrow instead of getDataOrThrow, because this call goes to
        // FoodBffService rather than the cart service.
        return NetworkResult.getOrThrow(
            foodBffService.getRestaurantDetails(
                storeId,
                request
            )
        )
    }

    suspend fun applyFoodCoupon(request: FoodCouponApplyRequest): FoodApplyCouponResponse {
        return foodCartService.applyFoodCoupon(request).getDataOrThrow()
    }

    /**
     * Returns FoodCartInfo rather than a full FoodCartResponse, and the discountId is placed in
     * the URL path.
     */
    suspend fun deleteFoodCoupon(discountId: Long): FoodCartInfo {
        return foodCartService.deleteFoodCoupon(discountId).getDataOrThrow()
    }

    /**
     * Takes the same request type as applyFoodCoupon but sends it to the conflict-resolution
     * endpoint.
     */
    suspend fun resolveFoodCouponConflicts(request: FoodCouponApplyRequest): FoodResolveCouponConflictsResponse {
        return foodCartService.resolveFoodCouponConflicts(request).getDataOrThrow()
    }

    suspend fun postFoodPlaceholders(request: FoodPlaceholdersRequest): FoodPlaceholdersResponse {
        return NetworkResult.getOrThrow(
            foodBffService
                .postFoodPlaceholders(request)
        )
    }

}
