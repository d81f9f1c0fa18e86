/*
 * Refetches the current user and pushes it only to favouritesState, leaving the view model's
 * userInfo and user fields as they were.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo

/**
 * Updates user info using coroutines
 */
class HomeUserInfoUpdater(
    private val viewModel: HomeViewModel
) {
    suspend fun update() {
        val userInfo: UserInfo = NetworkResult.getOrThrow(viewModel.getUserUseCase.getUserNetworkResult())
        viewModel.favouritesState.value = userInfo
    }
}
