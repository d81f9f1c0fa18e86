/*
 * Fetches the current user and stores it in the view model's userInfo, user and favouritesState
 * fields. If getOrThrow throws, none of the three is set.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo

/**
 * Loads user info data using coroutines
 */
class HomeUserInfoLoader(
    private val viewModel: HomeViewModel
) {
    suspend fun load() {
        val userInfo: UserInfo = NetworkResult.getOrThrow(viewModel.getUserUseCase.getUserNetworkResult())
        viewModel.userInfo = userInfo
        viewModel.user = userInfo.user
        viewModel.favouritesState.value = userInfo
    }
}
