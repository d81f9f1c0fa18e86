/*
 * Broadcasts one countdown tick: the minute and second go to eventFlow as ActiveTimeState, then to
 * stateFlow with the widget's not-expired description.
 */
package com.branotra.sm.ui.food.stardiscount

import kotlinx.coroutines.CoroutineScope

class TimeUpdateCoroutine(
    private val minute: String,
    private val second: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StarDiscountManager.eventFlow.emit(
            ActiveTimeState(minute to second)
        )
        StarDiscountManager.stateFlow.emit(
            ActiveDetailState(
                StarDiscountManager.countDownWidget?.shortDescriptionNotExpired.orEmpty(),
                minute to second
            )
        )
    }
}
