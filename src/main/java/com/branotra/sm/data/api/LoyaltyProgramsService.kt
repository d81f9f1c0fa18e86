/*
 * Uses the single path "/user-bff/loyalty-programs" for three operations, told apart only by verb.
 * GET lists the available packages, POST turns a SubscriptionIdRequest into a subscription token,
 * and PUT reports a subscription status and returns no data.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.SendSubscriptionStatusRequest
import com.branotra.sm.data.model.request.SubscriptionIdRequest
import com.branotra.sm.data.model.response.loyaltyprograms.AvailablePackage
import com.branotra.sm.data.model.response.loyaltyprograms.MoneyGoldSubscriptionToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface LoyaltyProgramsService {

    @GET("/user-bff/loyalty-programs")
    suspend fun getMoneyGoldPackages(): NetworkResult<List<AvailablePackage>>

    /**
     * Although its name starts with "get", this call is a POST that sends the request as its body.
     */
    @POST("/user-bff/loyalty-programs")
    suspend fun getSubscriptionId(@Body subscriptionIdRequest: SubscriptionIdRequest): NetworkResult<MoneyGoldSubscriptionToken>

    @PUT("/user-bff/loyalty-programs")
    suspend fun sendSubscriptionStatus(@Body subscriptionStatusRequest: SendSubscriptionStatusRequest): NetworkResult<Unit>

}
