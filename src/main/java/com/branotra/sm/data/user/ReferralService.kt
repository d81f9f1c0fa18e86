/*
 * Retrofit declarations for the referral endpoints. They read the current user's referrer codes
 * and referral stats, and submit a code entered by a referee. Each call is a suspend function
 * returning a NetworkResult.
 */
package com.branotra.sm.data.user

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.agreement.referral.ReferralCodeRequest
import com.branotra.sm.data.user.model.agreement.referral.ReferralResponse
import com.branotra.sm.data.user.model.agreement.referral.ReferralStatsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReferralService {

    @GET("/user-bff/referrals/referrers/codes")
    suspend fun getReferralInfo(): NetworkResult<ReferralResponse>

    @GET("/user-bff/referrals/referrers/stats")
    suspend fun getReferralStatsInfo(): NetworkResult<ReferralStatsResponse>

    /**
     * The request is sent as the JSON body, and a successful result carries only Unit.
     */
    @POST("/user-bff/referrals/referees/codes")
    suspend fun setReferralCode(@Body request: ReferralCodeRequest): NetworkResult<Unit>

}
