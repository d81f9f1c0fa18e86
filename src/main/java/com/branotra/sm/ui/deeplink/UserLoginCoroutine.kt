/*
 * Fetches the user inside launchRequest and publishes it to userInfo only when logged in,
 * otherwise null.
 */
package com.branotra.sm.ui.deeplink

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.ext.launchRequest

fun DeepLinkViewModel.userLogin() {
    launchRequest {
        // If getOrThrow throws, neither branch below runs and userInfo is left unset.
        val user = NetworkResult.getOrThrow(userUseCase.getUserNetworkResult())
        if (UserInfo.isLoggedIn(user)) {
            userInfo.value = user
        } else {
            userInfo.value = null
        }
    }
}
