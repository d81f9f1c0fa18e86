package com.branotra.sm.ui.register

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.util.ext.orZero

class RegisterOtpSender(
    private val email: String,
    private val phoneNumber: String,
    private val viewModel: RegisterViewModel,
) {
    suspend fun send() {
        val request = PhoneAuthRequest().apply {
            // The qualified this picks the constructor values over the request's same-named
            // properties.
            this.email = this@RegisterOtpSender.email
            this.phoneNumber = this@RegisterOtpSender.phoneNumber
        }

        val result = viewModel.authenticationRepository.sendOtpForRegister(request = request)
        val response = NetworkResult.getOrThrow(networkResult = result)

        // Null timers become 0 and null ids or tokens become empty, so observers never receive
        // null fields.
        viewModel.otpState.value = OtpResponseViewEntity(
            phoneClaimExpireInSeconds = response.phoneNumberClaimExpireInSeconds.orZero().toInt(),
            canResendVerificationAfterSeconds = response.phoneNumberClaimTryAgainEnableInSeconds.orZero().toInt(),
            phoneNumberClaimId = response.phoneNumberClaimId.orEmpty(),
            emailClaimId = response.emailClaimId.orEmpty(),
            emailClaimToken = response.emailClaimToken.orEmpty(),
            email = response.email.orEmpty(),
        )
    }
}
