/*
 * Requests a login OTP for the view model's phone number. It stores the returned claim ID and
 * posts the expiry and retry-wait seconds to otpTimeoutLiveData. A failed result throws from
 * getOrThrow before anything is stored.
 */
package com.branotra.sm.ui.otp

import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest

suspend fun LoginOtpViewModel.sendLoginOtp() {
    val otpResponse = NetworkResult.getOrThrow(
        authenticationRepository.sendOtpForLogin(
            PhoneAuthRequest(
                phoneNumber = phoneNumber
            )
        )
    )
    // A missing claim ID is stored as an empty string.
    phoneNumberClaimId = otpResponse.claimId.orEmpty()
    otpTimeoutLiveData.value = otpResponse.expireInSecondsOrDefault to otpResponse.tryAgainEnableInSecondsOrDefault
}

/** Sends (or re-sends) the login OTP to the view model's phone number. */
fun LoginOtpViewModel.sendOtp() = launchInScopeWithDefaults { sendLoginOtp() }
