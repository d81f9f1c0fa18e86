/*
 * Loads the user through getUserUseCase, unwraps the result with getOrThrow and publishes it to
 * userInfo. It then launches locationFetchAction and hands it the loader built by
 * createRestaurantsLoader(false).
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.ext.launchInScopeWithDefaults

internal suspend fun FoodViewModel.loadUserCoroutine() {
    val userNetworkResult: NetworkResult<UserInfo> = getUserUseCase.getUserNetworkResult()
    val userInfo: UserInfo = NetworkResult.getOrThrow(userNetworkResult)
    val user = userInfo.user
    this.userInfo.value = userInfo
    val onLocationLoaded = createRestaurantsLoader(false)
    launchInScopeWithDefaults(block = { locationFetchAction(false, onLocationLoaded) })
}
