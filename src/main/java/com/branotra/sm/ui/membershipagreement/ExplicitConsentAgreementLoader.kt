/*
 * Fetches the explicit consent agreement and publishes its text to agreementTextState, tagged with
 * the type given at construction; a null text becomes an empty string.
 */
package com.branotra.sm.ui.membershipagreement

import com.branotra.sm.data.NetworkResult

class ExplicitConsentAgreementLoader(
    private val viewModel: MembershipAgreementViewModel,
    private val spanType: AgreementType
) {

    suspend operator fun invoke() {
        viewModel.apply {
            val result = agreementRepository.getExplicitConsentAgreement()
            val data = NetworkResult.getOrThrow(result)
            agreementTextState.value = Pair(data.agreementsData ?: "", spanType)
        }
    }
}
