/*
 * Fetches the insurance disclosure agreement and copies its agreementsData into the view model
 * only when the result is a NetworkResult.Success carrying that data.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.NetworkResult

// Loads the insurance disclosure agreement text into CheckoutPaymentViewModel
internal class FetchInsuranceDisclosureAgreement(
    private val viewModel: CheckoutPaymentViewModel,
) {
    suspend fun run() {
        val getInsuranceDisclosureAgreementResult =
            viewModel.agreementRepository.getInsuranceDisclosureAgreement()
        if (getInsuranceDisclosureAgreementResult is NetworkResult.Success) getInsuranceDisclosureAgreementResult.data?.agreementsData?.let {
            viewModel.insuranceDisclosureAgreement.value = it
        }
        // Called after the store, so any data is already set before this call sees the result.
        NetworkResult.getOrThrow(getInsuranceDisclosureAgreementResult)
    }
}
