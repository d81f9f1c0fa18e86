package com.branotra.sm.ui.food.stardiscount

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.StarDiscountExpiredEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike CancelTimerCoroutine, this also clears the widget and posts StarDiscountExpiredEvent, but
 * leaves isRefreshing unchanged.
 */
class CancelTimerAndNotifyCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StarDiscountManager.countDownTimer?.cancel()
        StarDiscountManager.countDownTimer = null
        StarDiscountManager.countDownWidget = null
        StarDiscountManager.stateFlow.emit(CartViewModelAction)
        AppEventBus.post(StarDiscountExpiredEvent)
    }
}
