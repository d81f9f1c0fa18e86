/*
 * Sends a reset-phone OTP request with the email claim. On success with data, it updates the claim
 * ID and posts the expiry and retry-wait pair that the fragment's timer observes. A success with
 * null data changes nothing.
 */
package com.branotra.sm.ui.otp

import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest

suspend fun ResetPhoneNumberViewModel.sendResetPhoneOtp(
    phoneAuthRequest: PhoneAuthRequest
) {
    val result = userEdgeRepository.sendOtpForResetPhoneNumber(
        phoneAuthRequest
    )
    // The state is updated only for a Success with data. Any other result leaves the earlier claim
    // ID and timer in place.
    if (result is NetworkResult.Success) {
        val otpResponse = result.data
        if (otpResponse != null) {
            phoneNumberClaimId = otpResponse.claimId.orEmpty()
            resetStatusLiveData.value =
                otpResponse.expireInSecondsOrDefault to otpResponse.tryAgainEnableInSecondsOrDefault
        }
    }
    // This runs after the update, so a failed result is thrown to launchInScopeWithDefaults' error
    // handling. On success, its return value is discarded.
    NetworkResult.getOrThrow(result)
}

/** Sends a new code to the view model's phone number, with its email claim. */
fun ResetPhoneNumberViewModel.getOtpCode() = launchInScopeWithDefaults {
    sendResetPhoneOtp(
        PhoneAuthRequest(
            phoneNumber = phoneNumber,
            emailClaimId = emailClaimId,
            emailClaimToken = emailClaimToken,
        )
    )
}
