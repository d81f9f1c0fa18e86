/*
 * Fetches the insurance personal data agreement, stores its agreementsData in the view model on a
 * NetworkResult.Success, then passes the result to NetworkResult.getOrThrow.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.NetworkResult

// Loads the insurance personal data agreement text into CheckoutPaymentViewModel
internal class FetchInsurancePersonalDataAgreement(
    private val viewModel: CheckoutPaymentViewModel,
) {
    suspend fun run() {
        val getInsurancePersonalDataAgreementResult =
            viewModel.agreementRepository.getInsurancePersonalDataAgreement()
        // A non-Success result or null data skips the store and keeps the previous value.
        if (getInsurancePersonalDataAgreementResult is NetworkResult.Success) getInsurancePersonalDataAgreementResult.data?.agreementsData?.let {
            viewModel.insurancePersonalDataAgreement.value = it
        }
        NetworkResult.getOrThrow(getInsurancePersonalDataAgreementResult)
    }
}
