/*
 * Runs the web login use case and unwraps its result, then marks the session as logged in on web
 * and publishes the user info.
 */
package com.branotra.sm.ui.authentication

import com.branotra.sm.data.NetworkResult

internal suspend fun AuthViewModel.loginOnWeb() {
    val userInfo = NetworkResult.getOrThrow(loginOnWebUseCase.execute())
    sessionManager.isLoggedInOnWeb = true
    publishUserInfo(userInfo)
}
