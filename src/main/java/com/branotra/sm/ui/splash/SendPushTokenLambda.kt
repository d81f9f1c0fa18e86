/*
 * Reads the stored push token and, when one exists, sends it to the device repository before
 * running the callback; SendPushTokenLambda wraps this as a suspend function value.
 */
package com.branotra.sm.ui.splash

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.NetworkResult.Companion.throwError
import com.branotra.sm.data.model.request.PushTokenRequest

internal suspend fun SplashViewModel.sendPushToken(callback: () -> Unit) {
    val pushToken = preferences.preferences.getString("PUSH_TOKEN", null)
    if (pushToken != null) {
        deviceRepository.sendDeviceInfo(PushTokenRequest("STORE_APP", pushToken, pushToken)).throwError()
    }
    // Reached both when no token is stored and after the send returns.
    callback()
}

/** Sends the push token, then runs callback. */
class SendPushTokenLambda(private val viewModel: SplashViewModel, private val callback: () -> Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        viewModel.sendPushToken { callback() }
        return Unit
    }
}
