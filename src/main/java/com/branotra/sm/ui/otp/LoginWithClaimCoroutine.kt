package com.branotra.sm.ui.otp

import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.domain.LoginUseCase

suspend fun LoginOtpViewModel.loginWithClaim(
    phoneNumberClaimToken: String,
) {
    // Uses the claim id saved by sendLoginOtp; a failed login throws before any login state
    // changes.
    val userInfo = NetworkResult.getOrThrow(
        loginUseCase.execute(
            LoginUseCase.Params(
                phoneNumberClaimId,
                phoneNumberClaimToken,
            )
        )
    )

    userLiveData.value = userInfo.user
    settingsStore.isLoggedIn = true
    AppEventBus.post(RegisteredOrLoggedInEvent(isRegistered, 2))
}

/**
 * Logs in with the entered OTP code (empty when none was entered). A failure clears the input
 * through errorState and is published as the screen error.
 */
fun LoginOtpViewModel.confirmPhoneOtp(code: String?) =
    launchInScopeWithDefaults(onError = {
        errorState.value = Unit
        errorOccurred(it)
    }) {
        loginWithClaim(code.orEmpty())
    }
