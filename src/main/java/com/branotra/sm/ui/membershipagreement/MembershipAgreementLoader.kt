/*
 * Fetches the membership agreement and posts its text to agreementTextState with the constructor's
 * type; null text is replaced by an empty string.
 */
package com.branotra.sm.ui.membershipagreement

import com.branotra.sm.data.NetworkResult

class MembershipAgreementLoader(
    private val viewModel: MembershipAgreementViewModel,
    private val spanType: AgreementType
) {

    suspend operator fun invoke() {
        viewModel.apply {
            val result = agreementRepository.getMemberShipAgreement()
            val data = NetworkResult.getOrThrow(result)
            agreementTextState.value = Pair(data.agreementsData ?: "", spanType)
        }
    }
}
