/*
 * Fetches the user through getUserUseCase, unwraps the result with NetworkResult.getOrThrow and,
 * only once that returns, stores it in userInfo.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo

internal suspend fun FoodViewModel.FetchUserInfoContinuation(): kotlin.Unit {
  val userInfo: UserInfo = NetworkResult.getOrThrow(getUserUseCase.getUserNetworkResult())
  userInfo.user
  this.userInfo.value = userInfo
  return Unit
}
