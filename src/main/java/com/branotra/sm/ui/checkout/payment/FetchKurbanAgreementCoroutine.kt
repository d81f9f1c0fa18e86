/*
 * Fetches the Kurban slaughtering agreement, storing its data in the view model when the call
 * succeeds with a non-null payload.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.NetworkResult

/** Loads the Kurban slaughtering agreement text into the view model. */
class FetchKurbanAgreementCoroutine(private val viewModel: CheckoutPaymentViewModel) {
    suspend fun run() {
        val result = viewModel.agreementRepository.getKurbanSlaughteringAgreement()
        if (result is NetworkResult.Success) {
            result.data?.agreementsData?.let {
                viewModel.kurbanAgreement.value = it
            }
        }
        // Called after the success branch, so any agreement is already stored before getOrThrow
        // sees the result.
        NetworkResult.getOrThrow(result)
    }
}
