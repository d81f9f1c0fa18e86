/*
 * Declares the HTTP endpoints for user preferences, goals, coupons, campaign results and recipe
 * search, for Retrofit to implement. Methods returning Single rely on an RxJava call adapter, and
 * suspend methods are awaited directly. One endpoint returns NetworkResponse, so its HTTP errors
 * come back as values carrying an ErrorResponse.
 */
package com.branotra.sm.data.user

import com.haroldadmin.cnradapter.NetworkResponse
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.request.CouponClickRequest
import com.branotra.sm.data.model.request.GartaRoRecipeRequest
import com.branotra.sm.data.model.response.ErrorResponse
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.UserPreference
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import com.branotra.sm.data.model.response.campaign.CouponsCountResponse
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.user.model.goals.SingleUserGoalResponse
import com.branotra.sm.data.user.model.goals.UserGoalForRestaurantModel
import com.branotra.sm.data.user.model.goals.UserGoalResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Single

interface UserService {

    /**
     * A plain suspend return yields only the parsed body; in Retrofit, a non-2xx status throws
     * HttpException.
     */
    @GET("users/preferences")
    suspend fun userPreferences(): AppResponse<List<UserPreference>>

    @GET("users/goals")
    fun getUserGoalForCampaign(): Single<AppResponse<List<UserGoalResponse>>>

    @GET("users/goals/single/v2")
    fun getSingleUserGoal(): Single<AppResponse<SingleUserGoalResponse?>>

    @POST("users/goals/by-store")
    suspend fun getUserGoalForCampaignForRestaurant(
        @Body userGoalForRestaurantModel: UserGoalForRestaurantModel
    ): NetworkResponse<AppResponse<UserGoalResponse?>, ErrorResponse>

    @POST("users/clicks/coupons")
    suspend fun getCouponClickEvent(@Body couponClickRequest: CouponClickRequest): AppResponse<ReferrerEventIdResponse>

    @GET("users/campaign-results")
    suspend fun getUserCampaignResults(): AppResponse<List<InboxResponse>>

    @GET("users/coupons/count")
    suspend fun getUserCouponsCount(): AppResponse<CouponsCountResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative paths beside it.
     */
    @POST("/recipes/ai-search")
    fun askGartaRoRecipe(@Body request: GartaRoRecipeRequest): Single<AppResponse<GartaRoRecipeResponse?>>

    @GET("recipes/ai-search/enabled")
    suspend fun getIsGartaRoEnabled(): AppResponse<Boolean>
}
