/*
 * Exposes banner fetching and banner event reporting in three styles. Some calls are RxJava
 * Singles passed through buildSingleOperator, so the caller receives a nullable payload. Some are
 * suspend functions that return the service's AppResponse for the caller to inspect. Others are
 * suspend functions that unwrap the payload with getDataOrThrow, so no wrapper reaches the caller.
 * The seen event is reduced to a Completable, and no state is held between calls.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RequestResponseHandlerWithFlow
import com.branotra.sm.data.api.BannerService
import com.branotra.sm.data.model.request.BannerClickRequest
import com.branotra.sm.data.model.request.BannerCountAndRankRequest
import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.data.model.request.BannerSeenRequest
import com.branotra.sm.data.model.request.ExternalBannerClickRequest
import com.branotra.sm.data.model.request.RestaurantBannerRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.util.ext.buildSingleOperator
import com.branotra.sm.util.ext.getDataOrThrow
import io.reactivex.Completable
import io.reactivex.Single

class BannerRepository(private val bannerService: BannerService) : RequestResponseHandlerWithFlow() {

    /**
     * One of two getBanners overloads. This one sends a whole BannerRequest, while the overload
     * further down sends a type string and an optional flag.
     */
    fun getBanners(bannerRequest: BannerRequest): Single<List<Banner>?> {
        return buildSingleOperator(
            bannerService.getBanners(bannerRequest)
        )
    }

    /**
     * Returns the raw AppResponse, so checking for success and reading the referrer event id is
     * left to the caller.
     */
    suspend fun getBannerClick(bannerClickRequest: BannerClickRequest): AppResponse<ReferrerEventIdResponse> {
        return bannerService.getBannerClick(bannerClickRequest)
    }

    suspend fun getBannerRecipeList(): AppResponse<List<Banner>> {
        return bannerService.getBannersRecipeList()
    }

    fun getBannerSeen(bannerSeenRequest: BannerSeenRequest): Completable {
        // The mapped value is dropped; only success or failure is passed on
        return bannerService.getBannerSeen(bannerSeenRequest)
            .map { response -> response.getDataOrThrow() != null }
            .ignoreElement()
    }

    /**
     * isGoogleAdsEnabled defaults to null and is passed on as is. A call such as
     * getBanners("home") sends the type with a null flag rather than false.
     */
    fun getBanners(type: String, isGoogleAdsEnabled: Boolean? = null): Single<List<Banner>?> {
        return buildSingleOperator(
            bannerService.getBanners(type, isGoogleAdsEnabled)
        )
    }

    /**
     * The service response is unwrapped here, so the caller gets only the nullable list and any
     * failure is left to getDataOrThrow.
     */
    suspend fun getGlobalBanners(type: String): List<Banner>? {
        return bannerService.getGlobalBanners(type).getDataOrThrow()
    }

    suspend fun getGlobalBannersByPlaceholders(bannerRequest: BannerRequest): List<Banner>? {
        return bannerService.getGlobalBannersByPlaceholders(bannerRequest).getDataOrThrow()
    }

    fun getPopupBanner(): Single<List<Banner>?> {
        return buildSingleOperator(
            bannerService.getPopupBanner()
        )
    }

    suspend fun getRestaurantBanners(restaurantBannerRequest: RestaurantBannerRequest): List<Banner>? {
        return bannerService.getRestaurantBanners(restaurantBannerRequest).getDataOrThrow()
    }

    /**
     * Unlike the banner fetches, the declared result is a non-null String taken straight from the
     * unwrapped response.
     */
    suspend fun sendBannersCountAndRankByPlaceholder(bannerCountAndRankRequest: BannerCountAndRankRequest): String {
        return bannerService.sendBannersCountAndRankByPlaceholder(bannerCountAndRankRequest).getDataOrThrow()
    }

    /**
     * Returns the unwrapped ReferrerEventIdResponse, unlike getBannerClick, which hands back the
     * whole AppResponse.
     */
    suspend fun sendClickExternalBanner(externalBannerClickRequest: ExternalBannerClickRequest): ReferrerEventIdResponse {
        return bannerService.sendClickExternalBanner(externalBannerClickRequest).getDataOrThrow()
    }
}
