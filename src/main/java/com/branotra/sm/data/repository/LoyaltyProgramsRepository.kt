/*
 * Passes the loyalty package and subscription calls straight to LoyaltyProgramsService. Each
 * NetworkResult is returned as received, without unwrapping or caching, so callers see success and
 * failure in the result itself.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.LoyaltyProgramsService
import com.branotra.sm.data.model.request.SendSubscriptionStatusRequest
import com.branotra.sm.data.model.request.SubscriptionIdRequest
import com.branotra.sm.data.model.response.loyaltyprograms.AvailablePackage
import com.branotra.sm.data.model.response.loyaltyprograms.MoneyGoldSubscriptionToken

class LoyaltyProgramsRepository(
    private val loyaltyProgramsService: LoyaltyProgramsService,
) {

    suspend fun getMoneyGoldPackages(): NetworkResult<List<AvailablePackage>> =
        loyaltyProgramsService.getMoneyGoldPackages()

    /**
     * The result carries Unit, so the caller learns only whether the send succeeded or failed.
     */
    suspend fun sendSubscriptionStatus(subscriptionStatusRequest: SendSubscriptionStatusRequest): NetworkResult<Unit> =
        loyaltyProgramsService.sendSubscriptionStatus(subscriptionStatusRequest)

    suspend fun getSubscriptionId(subscriptionIdRequest: SubscriptionIdRequest): NetworkResult<MoneyGoldSubscriptionToken> =
        loyaltyProgramsService.getSubscriptionId(subscriptionIdRequest)

}
