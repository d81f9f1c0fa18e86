package com.branotra.sm.ui.checkout.payment.otp

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.OtpVerificationRequest

class VerifyPhoneOtpAction(
    private val viewModel: OtpViewModel2,
    private val request: OtpVerificationRequest
) {
    suspend fun execute() {
        // Throwing here skips the loadingTracker emit on the next line.
        NetworkResult.getOrThrow(viewModel.accountRepository.verifyOtpForPhone(request))
        viewModel.loadingTracker.emit()
    }
}
