/*
 * Stops and drops the shared countdown timer, marks the manager as refreshing and pushes
 * CartViewModelAction to stateFlow observers, leaving countDownWidget in place.
 */
package com.branotra.sm.ui.food.stardiscount

import kotlinx.coroutines.CoroutineScope

class CancelTimerCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StarDiscountManager.countDownTimer?.cancel()
        StarDiscountManager.countDownTimer = null
        StarDiscountManager.isRefreshing = true
        StarDiscountManager.stateFlow.emit(CartViewModelAction)
    }
}
