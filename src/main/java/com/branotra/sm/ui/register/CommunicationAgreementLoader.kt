/*
 * Fetches the communication agreement through the view model's agreement repository and publishes
 * it to agreementArguments as dialog arguments, tagged with the Communication screen-view event
 * for observers of that LiveData.
 */
package com.branotra.sm.ui.register

import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment

class CommunicationAgreementLoader(
    private val viewModel: RegisterViewModel,
    private val title: String,
) {

    suspend fun load() {
        val result = viewModel.agreementRepository.getKVKMembershipAgreement()
        // Any exception from getOrThrow ends load before agreementArguments is set, so observers
        // keep the previous arguments.
        val response = with(NetworkResult) { result.getOrThrow() }
        viewModel.agreementArguments.value =
            AgreementDialogFragment.Arguments(title, response.agreementsData.orEmpty(), ScreenViewEvent.Agreement.Communication)
    }
}
