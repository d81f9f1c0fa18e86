package com.branotra.sm.ui.food.stardiscount

/** Posted to StarDiscountViewModel.eventLiveData; [isTimeOver] once a running count-down has ended. */
data class StarDiscountTimeEvent(val isTimeOver: Boolean)
