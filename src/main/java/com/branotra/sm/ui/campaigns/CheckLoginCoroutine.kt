/*
 * Fetches the current user and tells the view model whether they are logged in. getOrThrow makes a
 * failed fetch throw instead of reporting a state.
 */
package com.branotra.sm.ui.campaigns

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo
import kotlinx.coroutines.CoroutineScope

class CheckLoginCoroutine(private val viewModel: CampaignsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onLoginStateChanged(UserInfo.isLoggedIn(
            NetworkResult.getOrThrow(
                viewModel.getUserUseCase.getUserNetworkResult()
            ) as UserInfo
        ))
    }
}
