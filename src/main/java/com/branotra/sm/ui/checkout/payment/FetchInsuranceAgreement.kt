/*
 * Fetches the insurance agreement and stores its agreementsData in the view model only on a
 * NetworkResult.Success, then hands the result to NetworkResult.getOrThrow.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.NetworkResult

// Loads the insurance agreement text into CheckoutPaymentViewModel
internal class FetchInsuranceAgreement(
    private val viewModel: CheckoutPaymentViewModel,
) {
    suspend fun run() {
        val getInsuranceAgreementResult = viewModel.agreementRepository.getInsuranceAgreement()
        // Null data or agreementsData leaves the stored value unchanged.
        if (getInsuranceAgreementResult is NetworkResult.Success) getInsuranceAgreementResult.data?.agreementsData?.let {
            viewModel.insuranceAgreement.value = it
        }
        NetworkResult.getOrThrow(getInsuranceAgreementResult)
    }
}
