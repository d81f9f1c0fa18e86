package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.NetworkResult

/**
 * Loads the KVKK agreement text, using an empty text when none is returned.
 */
internal suspend fun CheckoutPaymentViewModel.loadKvkkAgreement() {
    val result = agreementRepository.getKurbanKVKK()
    val agreement = NetworkResult.getOrThrow(result)
    // A null agreementsData publishes an empty string instead of keeping the old text.
    kvkkAgreementText.value = agreement.agreementsData.orEmpty()
}
