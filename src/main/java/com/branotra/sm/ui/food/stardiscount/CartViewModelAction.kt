package com.branotra.sm.ui.food.stardiscount

/**
 * StarDiscountManager.stateFlow's first value and what a refresh emits while the countdown is
 * cancelled: no detail or time to show yet.
 */
object CartViewModelAction : DetailedState()
