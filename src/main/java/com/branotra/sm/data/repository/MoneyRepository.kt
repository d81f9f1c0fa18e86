/*
 * Forwards money, campaign and student-status calls to MoneyService, one method per endpoint. Most
 * methods hand back the service's NetworkResult untouched, so callers handle success and error
 * themselves. leaveStudentProgram and the student campaign and status methods instead pass the
 * result through NetworkResult helpers and return the bare value. getStudentState builds on
 * getStudentStatusDetails and folds the detailed StudentStatus into the smaller StudentState set.
 * The only state is the injected service, so the repository itself imposes no call order.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.agreements.MoneyAgreementResponse
import com.branotra.sm.data.api.MoneyService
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
import com.branotra.sm.data.user.model.StudentStatus
import com.branotra.sm.data.student.StudentState

class MoneyRepository(
    private val moneyService: MoneyService
) {
    suspend fun registerMoney(moneyRequest: RegisterMoneyRequest): NetworkResult<User> {
        return moneyService.registerMoney(moneyRequest)
    }

    suspend fun getAgreements(): NetworkResult<MoneyAgreementResponse> {
        return moneyService.getAgreements()
    }

    suspend fun getUserMoneyOtpSend(): NetworkResult<Unit> {
        return moneyService.getUserMoneyOtpSend()
    }

    suspend fun retrievePoints(): NetworkResult<PointsResponse> {
        return moneyService.retrievePoints()
    }

    suspend fun sync(): NetworkResult<Unit> {
        return moneyService.sync()
    }

    suspend fun enrollCampaign(campaignEnrollRequest: CampaignEnrollRequest): NetworkResult<Unit> {
        return moneyService.enrollCampaign(campaignEnrollRequest)
    }

    /**
     * Elements of the list are nullable, so callers must skip or handle null campaigns.
     */
    suspend fun getCampaigns(): NetworkResult<List<Campaign?>> {
        return moneyService.getCampaigns()
    }

    suspend fun getKkyCampaigns(): NetworkResult<List<KkyCampaignRaw>> {
        return moneyService.getKkyCampaigns()
    }

    suspend fun getEcoSystemCampaign(): NetworkResult<EcoSystemCampaign> {
        return moneyService.getEcoSystemCampaign()
    }

    suspend fun enrollKkyCampaign(enrollKkyCampaignRequest: EnrollKkyCampaignRequest): NetworkResult<Unit> {
        return moneyService.enrollKkyCampaign(enrollKkyCampaignRequest)
    }

    /**
     * Returns Unit rather than a NetworkResult: the service result is handed to
     * NetworkResult.throwError, and that helper alone decides what the caller sees when the call
     * fails.
     */
    suspend fun leaveStudentProgram(): Unit =
        NetworkResult.throwError(moneyService.leaveStudentProgram())

    /**
     * Returns the bare response unwrapped by NetworkResult.getOrThrow, so unlike the methods above
     * there is no result object for the caller to inspect.
     */
    suspend fun getStudentBrandCampaignCode(request: StudentBrandCampaignCodeRequest): StudentBrandCampaignCodeResponse =
        NetworkResult.getOrThrow(moneyService.getStudentBrandCampaignCode(request))

    suspend fun getStudentCampaigns(): StudentCampaignsResponse =
        NetworkResult.getOrThrow(moneyService.getStudentCampaigns())

    suspend fun getStudentStatusDetails(): StudentResponseModel =
        NetworkResult.getOrThrow(moneyService.getStudentStatusDetails())

    /** The student status as the campaign screens show it; statuses not listed count as NON_VERIFIED. */
    suspend fun getStudentState(): StudentState =
        when (getStudentStatusDetails().status ?: StudentStatus.NA) {
            // A null status is first replaced by NA, which falls to the else branch, so a missing
            // status reads as NON_VERIFIED; VERIFIED and ALREADY_VERIFIED both become VERIFIED.
            // Each call makes a fresh status request, and nothing is cached.
            StudentStatus.VERIFIED, StudentStatus.ALREADY_VERIFIED -> StudentState.VERIFIED
            StudentStatus.IN_PROGRESS -> StudentState.IN_PROGRESS
            StudentStatus.EXPIRED -> StudentState.EXPIRED
            else -> StudentState.NON_VERIFIED
        }

    suspend fun updateStudentStatus(
        request: StudentStatusVerificationRequest
    ): NetworkResult<Unit> = moneyService.updateStudentStatus(request)


    /**
     * Takes the same request type as updateStudentStatus but returns a response body instead of
     * Unit.
     */
    suspend fun verifyStudentStatus(
        request: StudentStatusVerificationRequest
    ): NetworkResult<StudentStatusVerificationResponse> = moneyService.verifyStudentStatus(request)
}
