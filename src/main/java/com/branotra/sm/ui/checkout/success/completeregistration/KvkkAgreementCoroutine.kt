/*
 * Fetches the agreement from getKVKMembershipAgreement and posts its text, paired with the
 * caller's title, to agreementLiveData.
 */
package com.branotra.sm.ui.checkout.success.completeregistration

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.agreements.AgreementsData

class KvkkAgreementCoroutine(
    private val viewModel: CompleteRegistrationViewModel,
    private val title: String?
){

    suspend operator fun invoke() {
        val response: AgreementsData = NetworkResult.getOrThrow(viewModel.agreementRepository.getKVKMembershipAgreement())
        // Setting value directly relies on the coroutine resuming on viewModelScope's main
        // dispatcher.
        viewModel.agreementLiveData.value = Pair(response.agreementsData.orEmpty(), title)
    }

}
