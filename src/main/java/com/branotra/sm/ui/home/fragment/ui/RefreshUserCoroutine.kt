/*
 * Reloads the user into the HomeViewModel in the same way as the initial load, but the caller
 * chooses the source and a logged-in user triggers follow-up loads.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.manager.FavouriteProductManager

class RefreshUserCoroutine(
    private val forceForRemote: Boolean,
    private val viewModel: HomeViewModel,
    private val forceDrawForCross: Boolean
) {

    suspend operator fun invoke() {
        // When forceForRemote is true, the remote call is used; otherwise getUserNetworkResult is
        // used, whose source is decided by the use case.
        val networkResult = if (forceForRemote) {
            viewModel.getUserUseCase.getRemoteUserNetworkResult()
        } else {
            viewModel.getUserUseCase.getUserNetworkResult()
        }
        val userInfo = NetworkResult.getOrThrow(networkResult)
        viewModel.userInfo = userInfo
        viewModel.user = userInfo.user
        viewModel.shoppingSliderBanners.value = userInfo
        // A null user, or a user without showMccMembershipForm, sets cartTotal to false.
        if (viewModel.user != null && viewModel.user!!.showMccMembershipForm) {
            viewModel.cartTotal.value = true
        } else {
            viewModel.cartTotal.value = false
        }
        // A logged-in user gets its single goal loaded with forceDrawForCross, then favourite
        // product ids are loaded and the session is refreshed, in that order; a logged-out user
        // gets only the delivery check.
        if (UserInfo.isLoggedIn(userInfo)) {
            viewModel.loadSingleUserGoal(forceDrawForCross)
            FavouriteProductManager.loadFavouriteProductIds(viewModel.favouriteRepository)
            viewModel.sessionManager.refresh()
        } else {
            viewModel.checkDelivery()
        }
    }
}
