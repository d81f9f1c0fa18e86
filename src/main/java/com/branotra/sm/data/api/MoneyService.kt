/*
 * Declares the Retrofit endpoints under /user-bff/money for registration, points, agreements,
 * sync, campaign listing and enrollment, a one-time code request and the student program. Retrofit
 * generates the implementation, and each call suspends until its reply arrives wrapped in
 * NetworkResult. The interface keeps no state and imposes no call order. Several paths are shared
 * between methods, and the HTTP method alone picks the operation.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.agreements.MoneyAgreementResponse
import com.branotra.sm.data.model.request.CampaignEnrollRequest
import com.branotra.sm.data.model.request.RegisterMoneyRequest
import com.branotra.sm.data.model.request.StudentBrandCampaignCodeRequest
import com.branotra.sm.data.model.request.StudentStatusVerificationRequest
import com.branotra.sm.data.model.response.PointsResponse
import com.branotra.sm.data.model.response.StudentBrandCampaignCodeResponse
import com.branotra.sm.data.model.response.StudentCampaignsResponse
import com.branotra.sm.data.model.response.StudentStatusVerificationResponse
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign
import com.branotra.sm.data.user.model.EnrollKkyCampaignRequest
import com.branotra.sm.data.user.model.KkyCampaignRaw
import com.branotra.sm.data.user.model.StudentResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface MoneyService {

    @PUT(value = "/user-bff/money/register")
    suspend fun registerMoney(
        @Body moneyRequest: RegisterMoneyRequest
    ): NetworkResult<User>

    @GET(value = "/user-bff/money/points")
    suspend fun retrievePoints(): NetworkResult<PointsResponse>

    @GET(value = "/user-bff/money/agreements")
    suspend fun getAgreements(): NetworkResult<MoneyAgreementResponse>

    @PUT(value = "/user-bff/money/sync")
    suspend fun sync(): NetworkResult<Unit>

    @GET(value = "/user-bff/money/campaigns")
    suspend fun getCampaigns(): NetworkResult<List<Campaign>>

    @GET(value = "/user-bff/money/campaigns/ecosystems")
    suspend fun getEcoSystemCampaign(): NetworkResult<EcoSystemCampaign>

    /**
     * Uses the same path as getCampaigns: this POST enrolls with the given request, while that GET
     * lists campaigns.
     */
    @POST(value = "/user-bff/money/campaigns")
    suspend fun enrollCampaign(@Body campaignEnrollRequest: CampaignEnrollRequest): NetworkResult<Unit>

    /**
     * A GET with no parameters whose reply has no payload, so the result only signals success or
     * failure.
     */
    @GET(value = "/user-bff/money/otp")
    suspend fun getUserMoneyOtpSend(): NetworkResult<Unit>

    /**
     * Shares its path with enrollKkyCampaign: GET returns the raw campaign list, and POST enrolls.
     */
    @GET(value = "/user-bff/money/campaigns/kky")
    suspend fun getKkyCampaigns(): NetworkResult<List<KkyCampaignRaw>>

    @POST(value = "/user-bff/money/campaigns/kky")
    suspend fun enrollKkyCampaign(@Body enrollKkyCampaignRequest: EnrollKkyCampaignRequest): NetworkResult<Unit>

    /**
     * The students path serves three methods: this GET reads details, the POST below verifies and
     * returns a result, and the PUT sends the same request type but returns nothing.
     */
    @GET(value = "/user-bff/money/students")
    suspend fun getStudentStatusDetails(): NetworkResult<StudentResponseModel>

    @POST(value = "/user-bff/money/students")
    suspend fun verifyStudentStatus(
        @Body request: StudentStatusVerificationRequest
    ): NetworkResult<StudentStatusVerificationResponse>

    @PUT(value = "/user-bff/money/students")
    suspend fun updateStudentStatus(
        @Body request: StudentStatusVerificationRequest
    ): NetworkResult<Unit>

    @POST(value = "/user-bff/money/students/brand-campaigns/code")
    suspend fun getStudentBrandCampaignCode(
        @Body request: StudentBrandCampaignCodeRequest
    ): NetworkResult<StudentBrandCampaignCodeResponse>

    @GET(value = "/user-bff/money/students/campaigns")
    suspend fun getStudentCampaigns(): NetworkResult<StudentCampaignsResponse>

    /**
     * A PUT with no body that returns nothing beyond success or failure.
     */
    @PUT(value = "/user-bff/money/students/exit")
    suspend fun leaveStudentProgram(): NetworkResult<Unit>
}
