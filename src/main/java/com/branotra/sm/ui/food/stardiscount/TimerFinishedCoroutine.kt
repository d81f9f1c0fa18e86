/*
 * Handles countdown expiry: emits inactive time and a passive detail state at 00:00, clears the
 * shared timer and widget, then posts StarDiscountExpiredEvent.
 */
package com.branotra.sm.ui.food.stardiscount

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.StarDiscountExpiredEvent
import kotlinx.coroutines.CoroutineScope

class TimerFinishedCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StarDiscountManager.eventFlow.emit(InactiveTimeState)
        StarDiscountManager.stateFlow.emit(
            PassiveDetailState(
                StarDiscountManager.countDownWidget?.shortDescriptionExpired.orEmpty(),
                "00" to "00",
            )
        )
        StarDiscountManager.countDownTimer = null
        // Must follow the emit above, which reads the widget's expired text.
        StarDiscountManager.countDownWidget = null
        AppEventBus.post(StarDiscountExpiredEvent)
    }
}
