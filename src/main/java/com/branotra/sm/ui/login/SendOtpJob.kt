/*
 * Requests a login OTP for a phone number inside launchInScopeWithDefaults, then publishes the
 * response to otpState.
 */
package com.branotra.sm.ui.login

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.util.ext.launchInScopeWithDefaults

fun LoginViewModel.sendOtpJob(phoneNumber: String) {
    launchInScopeWithDefaults {
        val phoneAuthRequest = PhoneAuthRequest(phoneNumber = phoneNumber)
        val phoneAuthResponse = NetworkResult.getOrThrow(authenticationRepository.sendOtpForLogin(phoneAuthRequest))
        // A null claimId becomes an empty string, matching otpState's non-null String slot.
        otpState.value = Triple(
            phoneAuthResponse.claimId.orEmpty(),
            phoneAuthResponse.expireInSecondsOrDefault,
            phoneAuthResponse.tryAgainEnableInSecondsOrDefault
        )
    }
}
