/*
 * Declares banner endpoints that mix RxJava Single methods, which send their request only when
 * subscribed, with suspend functions that send when called; every result is wrapped in
 * AppResponse. All paths here lack a leading slash, so Retrofit resolves them against the base
 * URL's path rather than from the host root.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.model.request.BannerClickRequest
import com.branotra.sm.data.model.request.BannerCountAndRankRequest
import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.data.model.request.BannerSeenRequest
import com.branotra.sm.data.model.request.ExternalBannerClickRequest
import com.branotra.sm.data.model.request.RestaurantBannerRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface BannerService {
    /**
     * Retrofit omits a query parameter whose value is null, so passing null sends no
     * isGoogleAdsEnabled at all. The trailing slash after the type is kept in the requested path.
     */
    @GET("banners/{type}/")
    fun getBanners(
        @Path("type") type: String,
        @Query("isGoogleAdsEnabled") isGoogleAdsEnabled: Boolean?
    ): Single<AppResponse<List<Banner>>>


    /**
     * Overload of getBanners chosen by argument type: a BannerRequest is sent as a POST body
     * instead of filling the type path segment.
     */
    @POST("banners")
    fun getBanners(@Body regionSaveRequest: BannerRequest): Single<AppResponse<List<Banner>>>

    @GET("banners/recipe-list")
    suspend fun getBannersRecipeList(): AppResponse<List<Banner>>

    @GET("global-banners/{type}")
    suspend fun getGlobalBanners(@Path("type") type: String): AppResponse<List<Banner>>

    /**
     * Takes the same BannerRequest body as the POST getBanners overload, but uses the
     * global-banners path and suspends instead of returning a Single.
     */
    @POST("global-banners")
    suspend fun getGlobalBannersByPlaceholders(@Body regionSaveRequest: BannerRequest): AppResponse<List<Banner>>

    @POST("banners/restaurant-page-slider")
    suspend fun getRestaurantBanners(@Body restaurantBannerRequest: RestaurantBannerRequest): AppResponse<List<Banner>>

    /**
     * POST with no request body.
     */
    @POST("banners/popups")
    fun getPopupBanner(): Single<AppResponse<List<Banner>>>

    @POST("banners/click")
    suspend fun getBannerClick(
        @Body bannerClickRequest: BannerClickRequest,
    ): AppResponse<ReferrerEventIdResponse>

    @POST("banners/external-click")
    suspend fun sendClickExternalBanner(
        @Body externalBannerClickRequest: ExternalBannerClickRequest,
    ): AppResponse<ReferrerEventIdResponse>

    /**
     * Result typed Any, so nothing in the response is modelled.
     */
    @POST("banners/seen")
    fun getBannerSeen(@Body bannerSeenRequest: BannerSeenRequest): Single<AppResponse<Any>>

    /**
     * The response payload is a plain String.
     */
    @POST("banners/count-and-rank")
    suspend fun sendBannersCountAndRankByPlaceholder(@Body bannerCountAndRankRequest: BannerCountAndRankRequest): AppResponse<String>
}
