/*
 * Requests a register OTP for the view model's phone number and email as a suspend step. It stores
 * any returned claim id on the view model and publishes the expiry and resend-wait seconds as a
 * pair through resendTimerLiveData.
 */
package com.branotra.sm.ui.otp

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.util.ext.orZero

suspend fun SendOtpCoroutine(viewModel: RegisterOtpViewModel) {
    val input = PhoneAuthRequest().apply {
        this.phoneNumber = viewModel.phoneNumber
        this.email = viewModel.email
    }
    val otpResult = viewModel.authenticationRepository.sendOtpForRegister(input)
    val otpResponse = NetworkResult.getOrThrow(otpResult)
    val phoneNumberClaimId = otpResponse.phoneNumberClaimId
    if (phoneNumberClaimId != null) {
        viewModel.phoneNumberClaimId = phoneNumberClaimId
    }
    viewModel.resendTimerLiveData.value =
        Pair(
            otpResponse.phoneNumberClaimExpireInSeconds.orZero(),
            otpResponse.phoneNumberClaimTryAgainEnableInSeconds.orZero()
        )
}
