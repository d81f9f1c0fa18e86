/*
 * Sends agreement acceptance with the consent flag and the cached agreement token, then sets
 * acceptedState to true.
 */
package com.branotra.sm.ui.membershipagreement

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.AgreementAcceptRequest

class AcceptAgreementTask(
    private val viewModel: MembershipAgreementViewModel,
    private val communicationConsent: Boolean
) {

    suspend operator fun invoke() {
        viewModel.apply {
            val cachedUser = userRepository.getCachedUser()
            // A missing cached user or token is sent as an empty string rather than stopping the
            // request.
            val token = cachedUser?.agreementInfo?.token ?: ""
            val request = AgreementAcceptRequest(communicationConsent, token)
            val result = enforcementRepository.sendAgreementsAccept(request)
            NetworkResult.throwError(result)

            acceptedState.value = true
        }
    }
}
