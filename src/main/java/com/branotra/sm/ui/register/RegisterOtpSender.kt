/*
 * Requests a registration OTP for an email and phone number and converts the reply into an
 * OtpResponseViewEntity posted to the view model's otpState, where observers read the timers and
 * claim ids.
 */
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
        // The qualified this selects the constructor values over the request's own email and
        // phoneNumber properties of the same name.
        val request = PhoneAuthRequest().apply {
            this.email = this@RegisterOtpSender.email
            this.phoneNumber = this@RegisterOtpSender.phoneNumber
        }

        val result = viewModel.authenticationRepository.sendOtpForRegister(phoneRequest = request)
        val response = NetworkResult.getOrThrow(result)

        // Null timer fields pass through orZero and are then narrowed to Int seconds; null ids,
        // token and email become empty strings, in the order the entity's constructor expects.
        viewModel.otpState.value = OtpResponseViewEntity(
            response.phoneNumberClaimExpireInSeconds.orZero().toInt(),
            response.phoneNumberClaimTryAgainEnableInSeconds.orZero().toInt(),
            response.phoneNumberClaimId.orEmpty(),
            response.emailClaimId.orEmpty(),
            response.emailClaimToken.orEmpty(),
            response.email.orEmpty(),
        )
    }
}
