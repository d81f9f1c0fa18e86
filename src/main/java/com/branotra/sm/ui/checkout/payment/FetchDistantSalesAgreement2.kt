/*
 * Loads the distant-sales agreement and stores its agreements data only on success with non-null
 * data. The result is then handed to NetworkResult.getOrThrow, after that data is in place.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.AgreementDistantSalesRequest

internal suspend fun CheckoutPaymentViewModel.fetchDistantSalesAgreement(request: AgreementDistantSalesRequest) {
    val result = agreementRepository.getDistantSalesModalAgreement(request)
    when (result) {
        is NetworkResult.Success -> result.data?.agreementsData?.let { distantSalesAgreement.value = it }
        else -> {}
    }
    NetworkResult.getOrThrow(result)
}
