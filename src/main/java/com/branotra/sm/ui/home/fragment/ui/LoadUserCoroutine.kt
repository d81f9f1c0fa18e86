/*
 * Fetches the user from the remote source and unwraps the result with NetworkResult.getOrThrow
 * before anything on the HomeViewModel is written, so if that call throws, no view model field
 * changes. It then stores the user info, publishes it to shoppingSliderBanners and sets cartTotal;
 * a user who is not logged in also triggers checkDelivery.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo

class LoadUserCoroutine(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        val networkResult = viewModel.getUserUseCase.getRemoteUserNetworkResult()
        val userInfo = NetworkResult.getOrThrow(networkResult)
        viewModel.userInfo = userInfo
        viewModel.user = userInfo.user
        viewModel.shoppingSliderBanners.value = userInfo
        // cartTotal becomes true only when a user is present and its showMccMembershipForm is set,
        // so a null user yields false.
        if (viewModel.user != null && viewModel.user!!.showMccMembershipForm) {
            viewModel.cartTotal.value = true
        } else {
            viewModel.cartTotal.value = false
        }
        if (!UserInfo.isLoggedIn(userInfo)) {
            viewModel.checkDelivery()
        }
    }
}
