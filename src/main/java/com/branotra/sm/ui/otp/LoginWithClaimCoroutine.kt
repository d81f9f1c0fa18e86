package com.branotra.sm.ui.otp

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
