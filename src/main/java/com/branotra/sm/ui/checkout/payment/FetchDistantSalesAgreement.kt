/*
 * Requests the distant sales agreement from the agreement repository and, on success, publishes
 * any non-null agreement data to the view model's live data. Afterwards the result is always
 * passed to NetworkResult.getOrThrow.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.AgreementDistantSalesRequest

class FetchDistantSalesAgreement(
    private val viewModel: CheckoutPaymentViewModel,
    private val agreementDistantSalesRequest: AgreementDistantSalesRequest,
) {
    suspend operator fun invoke() {
        val result = viewModel.agreementRepository.getDistantSalesAgreement(agreementDistantSalesRequest)
        if (result is NetworkResult.Success) {
            result.data?.agreementsData?.let { viewModel.agreementsLiveData.value = it }
        }
        NetworkResult.getOrThrow(result)
    }
}
