/*
 * Supplies the lottery home screen with its tab list, the cart and user use cases, and the request
 * handler that sends their requests.
 */
package com.branotra.sm.ui.lottery.home

import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.util.ext.disposeBy
import app.ui.misc.ScreenViewViewModel

class LotteryViewModel(
    val cartUseCase: GetCartUseCase,
    val requestHandler: RequestResponseHandler,
    val userUseCase: GetUserUseCase
) : ScreenViewViewModel() {
    /**
     * The list order sets page order: index 0 is active and index 1 is winners, matching the
     * positions the fragment maps to screen-view events.
     */
    val tabs = listOf(
        ActiveTicketsTab.ACTIVE,
        WinnerTab.WINNER,
    )

    /**
     * Each call starts a new remote user request, and its subscription is kept in disposables.
     */
    fun fetchUser() {
        val userMaybe = userUseCase.getRemoteUser()
        requestHandler.sendRequest(userMaybe.toObservable(), null).disposeBy(disposables)
    }
}
