/*
 * Declares Retrofit endpoints for click-and-collect pickup points and their coupons. Points,
 * detail and filters come from delivery-bff paths wrapped in NetworkResult, while the coupon lists
 * use relative paths wrapped in AppResponse.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PickUpStoreCardRequest
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreFilter
import com.branotra.sm.data.model.response.pickupstore.StoreCardListResponse
import com.branotra.sm.data.model.response.pickupstore.detail.PickUpStoreDetailResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PickUpStoreService {

    @POST(value = "/delivery-bff/click-and-collect/pickup-points")
    suspend fun getPickUpStorePoints(
        @Body request: PickUpStoreCardRequest
    ): NetworkResult<StoreCardListResponse>

    @GET(value = "/delivery-bff/click-and-collect/pickup-points/{pickPointId}")
    suspend fun getPickUpStoreDetail(
        @Path("pickPointId") pickPointId: Long
    ): NetworkResult<PickUpStoreDetailResponse>

    /**
     * companyId is nullable, and Retrofit omits a null query parameter, so passing null sends the
     * request with no companyId at all.
     */
    @GET(value = "/delivery-bff/click-and-collect/filters")
    suspend fun getPickUpStoreFilters(
        @Query("companyId") companyId: Int?
    ): NetworkResult<PickUpStoreFilter>

    @GET(value = "pickpoint-coupons/best-for-each-company")
    suspend fun getPickupStoreCouponsBestForEachCompany(): AppResponse<List<PickUpStoreCompanyCoupon>>

    /**
     * Retrofit expands a list query into repeated parameters; for example, listOf(3L, 8L) gives
     * ?couponIds=3&couponIds=8. Like the other coupon paths, this one has no leading slash, so it
     * resolves relative to the base URL's path.
     */
    @GET(value = "pickpoint-coupons")
    suspend fun getPickPointCouponsFromId(@Query("couponIds") couponId: List<Long>)
            : AppResponse<List<PickUpStoreCompanyCoupon>>

    @GET(value = "pickpoint-coupons/all-ordered")
    suspend fun getPickPointAllOrderedCoupons(): AppResponse<List<PickUpStoreCompanyCoupon>>
}
