/*
 * Declares Retrofit suspend calls under /user-bff/claims that send a verification mail, submit the
 * verification to claim the mail and read the login history, each wrapped in NetworkResult.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.LoginHistoryInfo
import com.branotra.sm.data.model.request.ClaimMailRequest
import com.branotra.sm.data.model.request.SendVerificationMailRequest
import com.branotra.sm.data.model.response.VerificationMailResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ClaimService {

    @POST("/user-bff/claims/verifications/mails")
    suspend fun sendVerificationMail(@Body request: SendVerificationMailRequest): NetworkResult<VerificationMailResponse>

    @POST("/user-bff/claims/verifications/mails/verify")
    suspend fun claimMail(@Body request: ClaimMailRequest): NetworkResult<Unit>

    @GET("/user-bff/claims/histories/logins")
    suspend fun getLoginHistory(): NetworkResult<List<LoginHistoryInfo>>
}
