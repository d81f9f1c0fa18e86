package com.branotra.sm.ui.checkout.payment.otp

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.EmailOtpVerificationRequest

class VerifyEmailOtpAction(
    private val viewModel: OtpViewModel2,
    private val request: EmailOtpVerificationRequest
) {

    suspend fun execute() {
        // If getOrThrow throws, the loading event below is never emitted.
        NetworkResult.getOrThrow(viewModel.accountRepository.verifyOtpForEmailChange(request))
        viewModel.loadingTracker.emit()
    }
}
