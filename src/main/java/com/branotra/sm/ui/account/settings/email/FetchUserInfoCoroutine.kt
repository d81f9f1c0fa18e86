/*
 * Loads the remote user through the view model's userEdgeRepository and stores it in
 * userInfoLiveData.
 */
package com.branotra.sm.ui.account.settings.email

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo
import kotlinx.coroutines.CoroutineScope

class FetchUserInfoCoroutine(val viewModel: EmailSettingsViewModel) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        val userInfo: UserInfo = NetworkResult.getOrThrow(viewModel.userEdgeRepository.getRemoteUser())
        // Assigning value, unlike postValue, must happen on the main thread.
        viewModel.userInfoLiveData.value = userInfo
    }
}
