package com.branotra.sm.ui.splash

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PushTokenRequest

internal suspend fun SplashViewModel.sendPushToken(callback: () -> Unit) {
    val pushToken = preferences.preferences.getString("PUSH_TOKEN", null)
    // Without a stored token nothing is sent, and callback still runs.
    if (pushToken != null) {
        NetworkResult.throwError(
            deviceRepository.sendDeviceInfo(PushTokenRequest("STORE_APP", pushToken, pushToken))
        )
    }
    callback()
}
