/*
 * Picks the remote or the default user lookup by isRemoteCall, unwraps the NetworkResult through
 * getOrThrow and hands the UserInfo to onUserInfoChanged.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo

private suspend fun AccountViewModel.UserInfoLoader(isRemoteCall: Boolean) {
    val userInfoNetworkResult: NetworkResult<UserInfo> = if (isRemoteCall) {
        getUserUseCase
            .getRemoteUserNetworkResult()
    } else {
        getUserUseCase.getUserNetworkResult()
    }
    onUserInfoChanged(NetworkResult.getOrThrow(userInfoNetworkResult))
}
