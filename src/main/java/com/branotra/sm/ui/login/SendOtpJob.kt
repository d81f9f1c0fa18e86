package com.branotra.sm.ui.login

import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest
import kotlinx.coroutines.launch

/**
 * On failure getOrThrow throws inside the coroutine and otpState is left unchanged; a null claimId
 * becomes an empty string.
 */
fun LoginViewModel.sendOtpJob(phoneNumber: String) {
    viewModelScope.launch {
        val phoneAuthRequest = PhoneAuthRequest(phoneNumber = phoneNumber)
        val phoneAuthResponse = NetworkResult.getOrThrow(authenticationRepository.sendOtpForLogin(phoneAuthRequest))
        otpState.value = Triple(
            phoneAuthResponse.claimId.orEmpty(),
            phoneAuthResponse.expireInSecondsOrDefault,
            phoneAuthResponse.tryAgainEnableInSecondsOrDefault
        )
    }
}
