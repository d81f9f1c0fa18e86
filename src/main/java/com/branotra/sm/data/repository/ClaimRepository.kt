/*
 * Passes account claim calls to ClaimService as suspend functions and returns its NetworkResult
 * unchanged, so callers see success and failure exactly as the service reports them. Only
 * claimMail builds its request here, from the claim id and token the caller gives. The other calls
 * take no input or forward the caller's request as is.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.ClaimService
import com.branotra.sm.data.model.LoginHistoryInfo
import com.branotra.sm.data.model.request.ClaimMailRequest
import com.branotra.sm.data.model.request.SendVerificationMailRequest
import com.branotra.sm.data.model.response.VerificationMailResponse

class ClaimRepository(
    private val claimService: ClaimService,
) {
    suspend fun getAccountLoginHistory(): NetworkResult<List<LoginHistoryInfo>> {
        return claimService.getLoginHistory()
    }

    suspend fun sendVerificationMail(request: SendVerificationMailRequest): NetworkResult<VerificationMailResponse> {
        return claimService.sendVerificationMail(request)
    }

    suspend fun claimMail(
        emailClaimId: String,
        emailClaimToken: String
    ): NetworkResult<Unit> {
        val request = ClaimMailRequest(emailClaimId = emailClaimId, emailClaimToken = emailClaimToken)
        return claimService.claimMail(request)
    }
}
