/*
 * Loads the explicit-consent agreement from the repository and publishes it as dialog arguments on
 * the view model, tagged with the Consent screen-view event.
 */
package com.branotra.sm.ui.register

import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment

class ConsentAgreementLoader(
    private val viewModel: RegisterViewModel,
    private val title: String,
) {
    suspend fun load() {
        val result = viewModel.agreementRepository.getExplicitConsentAgreement()
        // If getOrThrow throws, load stops here; a null agreementsData is passed on as empty
        // instead.
        val response = with(NetworkResult) { result.getOrThrow() }
        viewModel.agreementArguments.value =
            AgreementDialogFragment.Arguments(title, response.agreementsData.orEmpty(), ScreenViewEvent.Agreement.Consent)
    }
}
