/*
 * Requests a register OTP for the view model's phone number with no email claim, keeps any
 * returned phone claim id, and publishes the expiry and try-again seconds to otpSentLiveData.
 */
package com.branotra.sm.ui.otp

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.response.EmailOtpResponse
import com.branotra.sm.util.ext.orZero
import kotlinx.coroutines.CoroutineScope

internal class SendRegisterOtpContinuation(
  val viewModel: CheckoutOtpViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val emailOtpResponse: EmailOtpResponse = NetworkResult.getOrThrow(
      viewModel.authenticationRepository.sendOtpForRegister(
        PhoneAuthRequest(
          phoneNumber = viewModel.phoneNumber,
        )
      )
    )
    // A null claim id leaves the previous phoneNumberClaimId unchanged, unlike sendOtp, which
    // falls back to its argument.
    emailOtpResponse.phoneNumberClaimId?.let {
      viewModel.phoneNumberClaimId = it
    }
    viewModel.otpSentLiveData.value = emailOtpResponse.phoneNumberClaimExpireInSeconds.orZero() to
        emailOtpResponse.phoneNumberClaimTryAgainEnableInSeconds.orZero()
  }
}
