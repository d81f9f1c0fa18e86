/*
 * Requests the refund preference, unwraps it with getOrThrow, casts it to RefundPreferenceResponse
 * and stores its preference in refundPreference.
 */
package com.branotra.sm.ui.checkout.success

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.account.RefundPreferenceResponse

internal suspend fun CheckoutSuccessViewModel.fetchRefundPreference() {
    accountRepository.getRefundPreference().also {
        val response = (NetworkResult.getOrThrow(it) as RefundPreferenceResponse)
        refundPreference.value = response.preference
    }
}
