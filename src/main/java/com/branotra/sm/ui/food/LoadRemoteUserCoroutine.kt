/*
 * Fetches the user from userEdgeRepository, unwraps the network result with getOrThrow and
 * publishes the resulting UserInfo to the view model's userInfo value.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo

internal suspend fun FoodViewModel.loadRemoteUserCoroutine() {
    val responseNetworkResult = userEdgeRepository.getRemoteUser()
    val userInfo: UserInfo = NetworkResult.getOrThrow(responseNetworkResult)
    val user = userInfo.user
    this.userInfo.value = userInfo
}
