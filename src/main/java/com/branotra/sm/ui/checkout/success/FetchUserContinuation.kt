/*
 * Fetches the user, then either calls loginRequired when UserInfo.isLoggedIn is false or sets
 * userLoggedIn to true. A logged-out result leaves userLoggedIn unchanged.
 */
package com.branotra.sm.ui.checkout.success

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo

internal suspend fun CheckoutSuccessViewModel.fetchUser() {
    getUserUseCase.getUserNetworkResult().also {
        val response = NetworkResult.getOrThrow(it) as UserInfo
        val isLoggedIn = UserInfo.isLoggedIn(response)
        if (isLoggedIn.not())
            loginRequired.call()
        else
            userLoggedIn.value = true
    }
}
