/*
 * Forwards pick-up store requests to PickUpStoreService. The three coupon calls are unwrapped with
 * getDataOrThrow; filters, points and detail return the service result unchanged.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.PickUpStoreService
import com.branotra.sm.data.model.request.PickUpStoreCardRequest
import com.branotra.sm.util.ext.getDataOrThrow

class PickUpStoreRepository(private val pickUpStoreService: PickUpStoreService) {

    /**
     * A null companyId, which is the default, is passed on to the service as is.
     */
    suspend fun getPickUpStoreFilters(companyId: Int? = null) = pickUpStoreService.getPickUpStoreFilters(companyId)

    suspend fun getCouponsBestForEachCompany() = pickUpStoreService.getPickupStoreCouponsBestForEachCompany().getDataOrThrow()

    suspend fun getPickPointAllOrderedCoupons() = pickUpStoreService.getPickPointAllOrderedCoupons().getDataOrThrow()

    suspend fun getPickUpStorePoints(request: PickUpStoreCardRequest) = pickUpStoreService.getPickUpStorePoints(request)

    suspend fun getPickUpStoreDetail(pickPointId: Long) = pickUpStoreService.getPickUpStoreDetail(pickPointId)

    /**
     * The id list is forwarded in the caller's order, with no deduplication or filtering here.
     */
    suspend fun getPickPointCouponsFromId(couponIdList: List<Long>) =
        pickUpStoreService.getPickPointCouponsFromId(couponIdList).getDataOrThrow()
}
