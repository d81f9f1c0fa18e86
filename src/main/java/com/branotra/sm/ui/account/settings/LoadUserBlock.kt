/*
 * Fetches the user through the view model's use case and hands it to the view model's
 * userStateHolder, or null when the user is not logged in.
 */
package com.branotra.sm.ui.account.settings

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.model.UserInfo

/**
 *
 * After getting the [User] result, a callback function
 * is called: [UserCallback.onUserLoaded].
 * */
class LoadUserBlock(
    private val viewModel: SettingsBaseViewModel,
) {
    /** @suppress */
    suspend fun load() {
        val networkResult = viewModel.userUseCase.getUserNetworkResult()
        val userInfo: UserInfo = NetworkResult.getOrThrow(networkResult)
        // takeIf yields null when UserInfo.isLoggedIn is false, so the holder gets null instead of
        // a user.
        val userOrNull = userInfo.takeIf { UserInfo.isLoggedIn(userInfo) }?.user
        // With no holder set, the loaded user is dropped.
        viewModel.userStateHolder?.onUserLoaded(userOrNull)
    }
}
