/*
 * Fetches the remote user through the view model's userEdgeRepository, unwraps the result with
 * NetworkResult.getOrThrow, and posts it to userInfoLiveData.
 */
package com.branotra.sm.ui.moneypay.result

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo

class UserInfoLoader(private val viewModel: MoneyPayResultViewModel) {

    suspend fun load() {
        val userInfo: UserInfo = NetworkResult.getOrThrow(viewModel.userEdgeRepository.getRemoteUser())
        // postValue rather than setValue, so the post does not need to happen on the main thread.
        viewModel.userInfoLiveData.postValue(userInfo)
    }

}
