package com.branotra.sm.ui.food.stardiscount

/**
 * The countdown has ended (or not started): StarDiscountManager.eventFlow's first value and what
 * TimerFinishedCoroutine emits; the progress widget hides itself in this state.
 */
object InactiveTimeState : TimedState()
