/*
 * Fetches the insurance agreement, stores its non-null text in insuranceAgreementText only on
 * success, then passes the result to NetworkResult.getOrThrow.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.NetworkResult

/**
 * Loads the insurance product card agreement text.
 */
internal suspend fun CheckoutPaymentViewModel.loadInsuranceAgreement() {
    val result = agreementRepository.getInsuranceProductCardAgreement()
    if (result is NetworkResult.Success) {
        result.data?.agreementsData?.let { insuranceAgreementText.value = it }
    }
    NetworkResult.getOrThrow(result)
}
